/*
 * Reads a serialized list of metadata records: an int count, then that many records, each filled
 * by its own readExternal. Null input yields an empty list. A stream with zero records, or one
 * that raises IOException, yields IllegalStateException. Every non-null input stream is closed
 * before returning.
 */
package app.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import uj.e_2;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        if (inputStream == null) {
            return Collections.EMPTY_LIST;
        }

        ObjectInputStream objectInputStream = null;

        try {
            objectInputStream = new ObjectInputStream(inputStream);
            ArrayList<e_2> metadataList = new ArrayList<>();

            // A count of zero or less skips the loop, which leads to the empty-metadata error
            // below.
            int count = objectInputStream.readInt();
            for (int i = 0; i < count; i++) {
                e_2 metadata = new e_2();
                metadata.readExternal(objectInputStream);
                metadataList.add(metadata);
            }

            // Zero records is treated as a broken file. This differs from null input, which
            // returns an empty list.
            if (metadataList.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            return metadataList;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            try {
                // Closing the ObjectInputStream also closes the stream it wraps. If its
                // constructor failed, the raw stream is closed directly. Close errors are logged
                // and never replace the result.
                if (objectInputStream != null) {
                    objectInputStream.close();
                } else {
                    inputStream.close();
                }
            } catch (IOException e) {
                logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
            }
        }
    }
}

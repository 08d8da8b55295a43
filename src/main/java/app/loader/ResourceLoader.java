/*
 * Opens a classpath resource relative to this class's package unless the path starts with a slash.
 * When the resource is missing, it logs a warning and returns null.
 */
package app.loader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader {
    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    public static InputStream openResource(String resourcePath) {
        InputStream stream = ResourceLoader.class.getResourceAsStream(resourcePath);
        if (stream == null) {
            logger.log(Level.WARNING, "File " + resourcePath + " not found");
        }
        return stream;
    }
}

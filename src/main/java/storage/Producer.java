package storage;

import androidx.datastore.core.CorruptionException;

/**
 * Gives the value to use when a DataStore file turns out to be corrupt.
 */
public interface Producer {
    Object handleCorruption(CorruptionException corruptionException);
}

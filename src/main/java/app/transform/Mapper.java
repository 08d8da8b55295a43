package app.transform;

import app.core.Aes128CbcNullBodyMetadataSerializer;

/**
 * Maps the given input to another value.
 */
public interface Mapper {
    /**
     * The result is typed as Object, so callers must cast it to the type they expect.
     */
    Object map(Aes128CbcNullBodyMetadataSerializer input);
}

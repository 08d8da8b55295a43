package app.e2ee;

/**
 * Holds raw key bytes.
 */
public final class ByteArrayKey implements KeyMaterial {
    public final byte[] bytes;

    /**
     * The array is stored as given, so later changes by the caller show through the key.
     */
    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }
}

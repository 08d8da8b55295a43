package sodium;

/**
 * Holds the libsodium binding that the key manager calls.
 */
public final class SodiumWrapper {
    public final NativeSodium sodium;

    public SodiumWrapper(NativeSodium sodium) {
        this.sodium = sodium;
    }
}

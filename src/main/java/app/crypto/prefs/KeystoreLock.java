package app.crypto.prefs;

/**
 * Lock held while the keystore master key is looked up and created.
 */
public final class KeystoreLock {
    public static final Object lock = new Object();

    private KeystoreLock() {
    }
}

package app.config2;

/**
 * Two-slot holder. Built with two values it is a key pair (public key, private key); built empty,
 * the object graph fills in a dispatcher and a store.
 */
public final class ProvisioningBridge {
    public Object sessionTokenStorage;
    public Object configStorage;
    public Object dispatcher;
    public Object store;

    public ProvisioningBridge() {
    }

    public ProvisioningBridge(Object sessionTokenStorage, Object configStorage) {
        this.sessionTokenStorage = sessionTokenStorage;
        this.configStorage = configStorage;
    }
}

// Adapter for a renamed library class: Tink's AeadConfig.register() (com.google.crypto.tink:tink-android).
package dh;

import com.google.crypto.tink.aead.AeadConfig;

import java.security.GeneralSecurityException;

public final class TinkRegistrar {
    private TinkRegistrar() {
    }

    public static void register() {
        try {
            AeadConfig.register();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

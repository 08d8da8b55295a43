// Adapter for a renamed library class: Tink's AndroidKeysetManager.Builder (com.google.crypto.tink:tink-android),
// with the members the code calls: withSharedPref, keyTemplate, withMasterKeyUri, build().getKeysetHandle().getPrimitive.
package ki;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class Cache {
    private final AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
    public KeyTemplate keyTemplate;

    /**
     * Tink's checked exceptions are rethrown here as IllegalStateException, with the original as
     * cause: IOException from this call, and GeneralSecurityException or IOException from build,
     * getKeysetHandle and getPrimitive.
     */
    public Cache withSharedPref(Context context, String keysetName, String prefFileName) {
        try {
            builder.withSharedPref(context, keysetName, prefFileName);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Cache withMasterKeyUri(String uri) {
        builder.withMasterKeyUri(uri);
        return this;
    }

    public Manager build() {
        try {
            return new Manager(builder.withKeyTemplate(keyTemplate).build());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Manager {
        private final AndroidKeysetManager manager;

        Manager(AndroidKeysetManager manager) {
            this.manager = manager;
        }

        public Handle getKeysetHandle() {
            try {
                return new Handle(manager.getKeysetHandle());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Handle {
        private final KeysetHandle handle;

        Handle(KeysetHandle handle) {
            this.handle = handle;
        }

        public <P> P getPrimitive(Class<P> primitive) {
            try {
                return handle.getPrimitive(primitive);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

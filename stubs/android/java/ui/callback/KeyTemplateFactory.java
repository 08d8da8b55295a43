// Adapter for a renamed library class: Tink's KeyTemplates.get(name) (com.google.crypto.tink:tink-android).
package ui.callback;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory {
    private KeyTemplateFactory() {
    }

    public static KeyTemplate get(String name) {
        try {
            return KeyTemplates.get(name);
        } catch (GeneralSecurityException e) {
            // An unknown name throws unchecked IllegalStateException here, unlike Tink's
            // KeyTemplates.get, which throws checked GeneralSecurityException.
            throw new IllegalStateException(e);
        }
    }
}

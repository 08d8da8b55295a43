/*
 * Wraps the plain file's editor so that each string is stored under its deterministically
 * encrypted name, as an AEAD ciphertext in Base64, which is the form
 * EncryptedPreferences.getString decrypts. Removal encrypts the name the same way, so it reaches
 * the stored entry, while clear, commit and apply pass through to the wrapped editor. Every other
 * typed put throws UnsupportedOperationException.
 */
package app.crypto.prefs;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Set;

/**
 * Editor of EncryptedPreferences: each string is encrypted before it is handed to the editor of
 * the underlying file. Only strings are stored this way.
 */
public final class EncryptedEditor implements SharedPreferences.Editor {
    private final EncryptedPreferences preferences;
    private final SharedPreferences.Editor editor;

    /**
     * Package-private. EncryptedPreferences.edit builds it over a new editor of the underlying
     * file.
     */
    EncryptedEditor(EncryptedPreferences preferences, SharedPreferences.Editor editor) {
        this.preferences = preferences;
        this.editor = editor;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        try {
            String encryptedKey = preferences.encryptKey(key);
            // The encrypted name is the associated data, so a value moved under another stored
            // name fails to decrypt in getString.
            byte[] encrypted = preferences.aead.encrypt(value.getBytes(StandardCharsets.UTF_8), encryptedKey.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the value on one line, and getString decodes it with the same flag.
            editor.putString(encryptedKey, Base64.encodeToString(encrypted, Base64.NO_WRAP));
            return this;
        } catch (GeneralSecurityException e) {
            // The checked failure is rethrown unchecked, because the Editor method cannot declare
            // it.
            throw new SecurityException("Could not encrypt data: " + e.getMessage(), e);
        }
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        throw new UnsupportedOperationException("putStringSet");
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        throw new UnsupportedOperationException("putInt");
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        throw new UnsupportedOperationException("putLong");
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        throw new UnsupportedOperationException("putFloat");
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        throw new UnsupportedOperationException("putBoolean");
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        try {
            editor.remove(preferences.encryptKey(key));
            return this;
        } catch (GeneralSecurityException e) {
            throw new SecurityException("Could not encrypt key: " + e.getMessage(), e);
        }
    }

    @Override
    public SharedPreferences.Editor clear() {
        // Clears every entry in the underlying file, including entries that were not written
        // through this class.
        editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }
}

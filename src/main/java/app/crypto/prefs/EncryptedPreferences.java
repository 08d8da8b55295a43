/*
 * Reads strings from a plain SharedPreferences file in which both names and values are encrypted
 * with Tink and stored as Base64. A name is encrypted deterministically with the file name as
 * associated data, so the same name always maps to the same stored key. The value is then
 * decrypted with that encrypted name as associated data. Writes go through the EncryptedEditor
 * that edit() returns.
 */
package app.crypto.prefs;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * Preference file whose names are encrypted deterministically (so a name can be looked up) and
 * whose values are encrypted with an AEAD bound to the encrypted name. Both are stored as Base64.
 */
public final class EncryptedPreferences {
    public final String fileName;
    public final SharedPreferences sharedPreferences;
    public final Aead aead;
    public final DeterministicAead deterministicAead;

    public EncryptedPreferences(String fileName, SharedPreferences sharedPreferences, Aead aead, DeterministicAead deterministicAead) {
        this.fileName = fileName;
        this.sharedPreferences = sharedPreferences;
        this.aead = aead;
        this.deterministicAead = deterministicAead;
    }

    String encryptKey(String key) throws GeneralSecurityException {
        // The same name and fileName always give the same ciphertext, which lets reads and
        // removals find the entry; another fileName gives different stored names.
        byte[] encrypted = deterministicAead.encryptDeterministically(key.getBytes(StandardCharsets.UTF_8), fileName.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String getString(String key, String defValue) {
        try {
            String encryptedKey = encryptKey(key);
            String stored = sharedPreferences.getString(encryptedKey, null);
            // An absent entry returns the default without any decryption.
            if (stored == null) {
                return defValue;
            }
            byte[] value = aead.decrypt(Base64.decode(stored, Base64.NO_WRAP), encryptedKey.getBytes(StandardCharsets.UTF_8));
            return new String(value, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // A ciphertext that fails authentication is rethrown as an unchecked
            // SecurityException.
            throw new SecurityException("Could not decrypt value. " + e.getMessage(), e);
        }
    }

    public SharedPreferences.Editor edit() {
        return new EncryptedEditor(this, sharedPreferences.edit());
    }
}

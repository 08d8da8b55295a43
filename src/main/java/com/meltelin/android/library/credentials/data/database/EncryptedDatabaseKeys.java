package com.meltelin.android.library.credentials.data.database;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;

public final class EncryptedDatabaseKeys {

    /**
     * Derives the database key as an HMAC over a fixed input, using a key kept in the
     * Android keystore (created on first use). Returns null if anything fails.
     */
    public static byte[] computeDatabaseKey() {
        byte[] databaseKey;
        KeyStore keyStore;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes no load parameter and no password.
            keyStore.load(null);
            Key key = keyStore.getKey("ENCRYPTED_DATABASE_KEY_ALIAS", null);
            if (key == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore");
                // 4 is the keystore sign purpose, which an HMAC key needs for computing a MAC. The
                // key needs no user authentication, so it works with the device locked.
                KeyGenParameterSpec.Builder blockModes = new KeyGenParameterSpec.Builder("ENCRYPTED_DATABASE_KEY_ALIAS", 4).setUserAuthenticationRequired(false).setInvalidatedByBiometricEnrollment(false);
                keyGenerator.init(blockModes.build());
                key = keyGenerator.generateKey();
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            // The input is fixed, so the result stays the same while the keystore key exists. A
            // new key, after the alias is removed, gives a different database key.
            byte[] bytes = "ENCRYPTED_DATABASE_KEY_INPUT".getBytes(kotlin.text.Charsets.UTF_8);
            databaseKey = mac.doFinal(bytes);
        } catch (Throwable th) {
            databaseKey = null;
        }
        return databaseKey;
    }
}

/*
 * Keeps a libsodium key-exchange pair per feature (BLE or NFC) and organisation, and uses it to
 * derive session keys and an authentication tag over a peer's ephemeral public key.
 * loadOrCreateKeyPair first makes sure an AES-256-GCM master key exists in the Android keystore.
 * It then builds Tink-encrypted preferences named after the feature and org, and either decodes a
 * stored Base64 pair or generates, stores and returns a new one. deriveSessionKeys calls it first,
 * fills the caller's receive and transmit buffers through crypto_kx_client_session_keys, then
 * computes a 32-byte crypto_auth tag over ephemeralPubKey keyed with the transmit key. Failures
 * are logged and rethrown unchecked through sneakyThrow.
 */
package app.sync3;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import ble.BleLogger;
import app.checks.SizeChecks;
import app.config2.ProvisioningBridge;
import kotlinx.coroutines.CoroutineDispatcher;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import app.crypto.prefs.EncryptedEditor;
import app.crypto.prefs.EncryptedPreferences;
import app.crypto.prefs.KeystoreLock;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import app.logging.Logger2;
import app.util.Checks;
import com.meltelin.passapp.network.api.KeysApi;
import sodium.NativeSodium;
import sodium.SodiumWrapper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class BleNfcKeyManager {
    public final CoroutineDispatcher scope;
    public final Context appContext;
    public final KeysApi keysApi;
    public final BleLogger logger;
    /**
     * One SodiumWrapper over NativeSodium, built in the constructor and shared by both public
     * methods.
     */
    public final SodiumWrapper sodium;

    public BleNfcKeyManager(CoroutineDispatcher scope, Context appContext, KeysApi keysApi, BleLogger logger) {
        this.scope = scope;
        this.appContext = appContext;
        this.keysApi = keysApi;
        this.logger = logger;
        this.sodium = new SodiumWrapper(new NativeSodium());
    }

    /**
     * localRxKey and localTxKey are output buffers that libsodium fills, so they must be sized for
     * crypto_kx session keys (32 bytes each). peerPublicKey is the server-side public key of the
     * exchange.
     */
    public final byte[] deriveSessionKeys(byte[] localRxKey, byte[] localTxKey, byte[] peerPublicKey, String featureFlag, String orgId, byte[] ephemeralPubKey) {
        try {
            // On the first call for a given feature and org, this creates and persists a new pair,
            // so the session keys then come from that fresh identity.
            ProvisioningBridge keyPair = loadOrCreateKeyPair(featureFlag, orgId);
            // ProvisioningBridge carries the public key in sessionTokenStorage and the private key
            // in configStorage, in the same order loadOrCreateKeyPair builds it.
            byte[] publicKey = (byte[]) keyPair.sessionTokenStorage;
            byte[] privateKey = (byte[]) keyPair.configStorage;
            SodiumWrapper sodiumWrapper = this.sodium;
            // This device takes the client role in the exchange. libsodium signals failure with a
            // non-zero return.
            int sessionKeysResult = sodiumWrapper.sodium.crypto_kx_client_session_keys(localRxKey, localTxKey, publicKey, privateKey, peerPublicKey);
            if (sessionKeysResult != 0) {
                // Label mapping: BLE_UNLOCK_ENCRYPTION_KEYS gives Ble, NFC_UNLOCK_ENCRYPTION_KEYS
                // gives Nfc, and any other flag gives an empty string.
                String featureName = featureFlag.equals("BLE_UNLOCK_ENCRYPTION_KEYS") ? "Ble" : featureFlag.equals("NFC_UNLOCK_ENCRYPTION_KEYS") ? "Nfc" : "";
                String s = "Failed to compute " + featureName + " session keys";
                BleLogger.logError(logger, "Core-data", s);
                String featureNameShort = featureFlag.equals("BLE_UNLOCK_ENCRYPTION_KEYS") ? "Ble" : featureFlag.equals("NFC_UNLOCK_ENCRYPTION_KEYS") ? "Nfc" : "";
                // Thrown inside the try, so the catch below passes it on unchanged through
                // sneakyThrow.
                throw new Exception("failed to compute " + featureNameShort + " session keys");
            }
            // crypto_auth writes an HMAC-SHA-512-256 tag of exactly 32 bytes into this buffer.
            byte[] hmacTag = new byte[32];
            long inputLen = ephemeralPubKey.length;
            if (inputLen < 0L || inputLen > ephemeralPubKey.length) {
                Logger2.fail("inLen out of bounds: " + inputLen);
                return null;
            }
            // The tag covers the whole ephemeral key and is keyed with the transmit key just
            // derived, so it depends on both the exchange and the ephemeral key.
            boolean authSuccess = sodiumWrapper.sodium.crypto_auth(hmacTag, ephemeralPubKey, inputLen, localTxKey) == 0;
            if (authSuccess) {
                return hmacTag;
            }
            String featureName = featureFlag.equals("BLE_UNLOCK_ENCRYPTION_KEYS") ? "Ble" : featureFlag.equals("NFC_UNLOCK_ENCRYPTION_KEYS") ? "Nfc" : "";
            String s = "Failed to compute " + featureName + " auth tag";
            BleLogger.logError(logger, "Core-data", s);
            String featureNameShort = featureFlag.equals("BLE_UNLOCK_ENCRYPTION_KEYS") ? "Ble" : featureFlag.equals("NFC_UNLOCK_ENCRYPTION_KEYS") ? "Nfc" : "";
            throw new Exception("failed to compute " + featureNameShort + " auth tag");
        } catch (Throwable t) {
            // Any Throwable, checked or unchecked, leaves the method without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * featureFlag must be one of the two unlock-key flags. orgId only enters the preferences file
     * name, so each organisation gets its own stored pair. Every rejection path calls a failure
     * helper and then returns null.
     */
    public final ProvisioningBridge loadOrCreateKeyPair(String featureFlag, String orgId) {
        try {
            appContext.getApplicationContext();
            // Master key: AES-256, GCM without padding, usable for encrypt and decrypt
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            // Each nested test checks the spec just built against the required master-key shape.
            // The matching failure branches sit further down in reverse order: padding, purposes,
            // block mode, then key size.
            if (spec != null) {
                if (spec.getKeySize() == 256) {
                    if (Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                        if (spec.getPurposes() == 3) {
                            if (Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                                // Time-bound user authentication would pass this check. A validity
                                // of zero or less means per-operation authentication, which this
                                // path rejects.
                                if (spec.isUserAuthenticationRequired()
                                        && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                                    Logger2.fail("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                                    return null;
                                }
                                // Create the master key in the Android keystore if it does not exist yet
                                synchronized (KeystoreLock.lock) {
                                    // Holding KeystoreLock.lock makes the containsAlias check and
                                    // the key generation one step for any code that takes the same
                                    // lock.
                                    String keystoreAlias = spec.getKeystoreAlias();
                                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                    // load(null) initialises the AndroidKeyStore provider, which
                                    // has no file or password to read.
                                    keyStore.load(null);
                                    // An existing master key is reused and never replaced, so
                                    // preferences encrypted earlier stay readable.
                                    if (!keyStore.containsAlias(keystoreAlias)) {
                                        try {
                                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                            keyGenerator.init(spec);
                                            keyGenerator.generateKey();
                                        } catch (ProviderException e) {
                                            // Provider failures become a checked
                                            // GeneralSecurityException, which sneakyThrow then
                                            // propagates.
                                            throw new GeneralSecurityException(e.getMessage(), e);
                                        }
                                    }
                                }
                                String keystoreAlias = spec.getKeystoreAlias();
                                String prefsName;
                                // Example: featureFlag BLE_UNLOCK_ENCRYPTION_KEYS with orgId org42
                                // gives the preferences file ble_encryption_keys_org42.
                                if (featureFlag.equals("BLE_UNLOCK_ENCRYPTION_KEYS")) {
                                    prefsName = "ble_encryption_keys_" + orgId;
                                } else {
                                    if (!featureFlag.equals("NFC_UNLOCK_ENCRYPTION_KEYS")) {
                                        Logger2.fail("Invalid feature name");
                                        return null;
                                    }
                                    prefsName = "nfc_encryption_keys_" + orgId;
                                }
                                Context context = appContext;
                                // Both Tink primitive families must be registered before
                                // getPrimitive can build the DeterministicAead and Aead instances
                                // below.
                                DeterministicAeadConfig.register();
                                AeadConfig.register();
                                Context applicationContext = context.getApplicationContext();
                                // Keyset for the preference keys
                                AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
                                // AES256_SIV is deterministic, so the same preference name always
                                // encrypts to the same stored key and can be looked up.
                                keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
                                // Both keysets are stored inside the same prefsName file under
                                // fixed entry names, wrapped by the keystore master key.
                                keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefsName);
                                keyBuilder.withMasterKeyUri("android-keystore://" + keystoreAlias);
                                KeysetHandle keyHandle = keyBuilder.build().getKeysetHandle();
                                // Keyset for the preference values
                                AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
                                // Values use randomized AES256_GCM because they are never matched,
                                // only decrypted.
                                valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
                                valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                                        prefsName);
                                valueBuilder.withMasterKeyUri("android-keystore://" + keystoreAlias);
                                KeysetHandle valueHandle = valueBuilder.build().getKeysetHandle();
                                DeterministicAead deterministicAead = (DeterministicAead) keyHandle.getPrimitive(DeterministicAead.class);
                                Aead aead = (Aead) valueHandle.getPrimitive(Aead.class);
                                // Mode 0 is Context.MODE_PRIVATE.
                                EncryptedPreferences encryptedPrefs = new EncryptedPreferences(prefsName, applicationContext.getSharedPreferences(prefsName, 0), aead, deterministicAead);
                                // Both feature flags use these same entry names, and only the file
                                // name separates BLE from NFC.
                                String publicKeyBase64 = encryptedPrefs.getString("ble_encryption_public_key", null);
                                String privateKeyBase64 = encryptedPrefs.getString("ble_encryption_private_key", null);
                                // A missing or empty public key entry falls through to generating
                                // a new pair.
                                if (publicKeyBase64 != null && publicKeyBase64.length() != 0) {
                                    // Flag 0 is Base64.DEFAULT, which matches the encoding used
                                    // when the pair is stored below.
                                    byte[] publicKey = Base64.decode(publicKeyBase64, 0);
                                    byte[] privateKey = Base64.decode(privateKeyBase64, 0);
                                    return new ProvisioningBridge(publicKey, privateKey);
                                }
                                String featureName = featureFlag.equals("BLE_UNLOCK_ENCRYPTION_KEYS") ? "Ble" : featureFlag.equals("NFC_UNLOCK_ENCRYPTION_KEYS") ? "Nfc" : "";
                                String s = "No " + featureName + " keys found locally. Generating new keys";
                                BleLogger.logInfo(logger, "Core-data", s);
                                // A libsodium key-exchange pair, as deriveSessionKeys uses it:
                                // this is what gets persisted and returned.
                                byte[] newPublicKey = new byte[32];
                                byte[] newPrivateKey = new byte[32];
                                // crypto_kx_keypair fills both buffers, and 32 bytes matches
                                // libsodium's crypto_kx public and secret key lengths.
                                sodium.sodium.crypto_kx_keypair(newPublicKey, newPrivateKey);
                                ProvisioningBridge newKeyPair = new ProvisioningBridge(newPublicKey, newPrivateKey);
                                SharedPreferences.Editor editor = encryptedPrefs.edit();
                                String newPublicKeyBase64 = Base64.encodeToString((byte[]) newKeyPair.sessionTokenStorage, 0);
                                EncryptedEditor encryptedEditor = (EncryptedEditor) editor;
                                encryptedEditor.putString("ble_encryption_public_key", newPublicKeyBase64);
                                encryptedEditor.putString("ble_encryption_private_key", Base64.encodeToString((byte[]) newKeyPair.configStorage, 0));
                                // Under the SharedPreferences apply contract, the write completes
                                // in the background, so the new pair is returned without waiting
                                // for disk.
                                encryptedEditor.apply();
                                return newKeyPair;
                            }
                            // Reached when the padding is not exactly NoPadding, and the actual
                            // paddings are passed as text.
                            Checks.failInvalidValue(Arrays.toString(spec.getEncryptionPaddings()),
                                    "invalid padding mode, want NoPadding got ");
                            return null;
                        }
                        // Reached when the purposes are not encrypt plus decrypt (value 3).
                        Checks.failInvalidNumber(spec.getPurposes(),
                                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                        return null;
                    }
                    // Reached when the block modes are not exactly GCM.
                    Checks.failInvalidValue(Arrays.toString(spec.getBlockModes()), "invalid block mode, want GCM got ");
                    return null;
                }
                // Reached when the key size is anything other than 256 bits.
                SizeChecks.failInvalidSize("invalid key size, want 256 bits got ", spec.getKeySize(), " bits");
                return null;
            }
            com.sun.jna.a_2.e("KeyGenParameterSpec was null after build() check");
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast does nothing at run time, so the original throwable
        // escapes unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}

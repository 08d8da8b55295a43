/*
 * Handles one step of an NFC APDU exchange. processCommand accepts only instruction byte -86
 * (0xAA). It reads a 32-byte challenge and a reader serial from the data, resolves the user id and
 * door id for that serial, and picks a path from the CLA byte and the keyguard state. Each path
 * returns either a two-byte status that starts with -111 (0x91) or a derived key response, and
 * some paths switch bleStateContext to a next state handler. The class also acts as a
 * SupportSQLiteOpenHelper.Factory that opens framework SQLite helpers from a configuration.
 */
package heartbeat;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import apdu.ApduCommand;

import ble.BleStateContext;

import com.meltelin.android.library.auth.data.model.SwitchingLambda;

import app.sync3.BleNfcKeyManager;

import app.device.TableSchemaHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.config2.CompositeHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.sync4.ClientHolder;

import kotlin.Pair;

import ble.BleLogger;



import states.NfcState;

import callbacks.IdleStateHandler;

import strings.StringConcat;

import text.ByteArrayCodec;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import app.flow.ByteArrays;
import app.flow.CollectionUtils2;
import util.EmptyMap;
import app.flow.MapBuilderKt;

public class NfcUnlockHandler implements SupportSQLiteOpenHelper.Factory, NfcState {
    public NfcUnlockHandler() {}

    /**
     * Always answers false, whatever the input.
     */
    public boolean canHandle(CharSequence charSequence) {
        return false;
    }

    @Override
    public String getStateName() {
        // Same text as the nfc_interaction_state value attached to the log attributes in
        // processCommand.
        return "STATE_AID_VERIFIED";
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Copies each configuration field into a FrameworkSQLiteOpenHelper; no state from this
        // handler is involved.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public byte[] processCommand(BleStateContext bleStateContext, ApduCommand apduCommand) {
        try {
            // The context fields are cast to the types this step needs, so a field of another type
            // fails with ClassCastException here, before any command byte is read.
            Context context = (Context) bleStateContext.context;
            String userId = (String) bleStateContext.userId;
            Map userIds = (Map) bleStateContext.userIds;
            BleLogger bleLogger = (BleLogger) bleStateContext.logger;
            Map extras = (Map) bleStateContext.extras;
            byte cla = apduCommand.cla;
            byte[] data = apduCommand.data;
            // -86 is 0xAA; any other instruction falls through to the unknown-command path at the
            // end, which resets to the idle state.
            if (apduCommand.ins == -86) {
                // First 32 bytes are the challenge, the rest is the reader serial
                byte[] challenge = ByteArrays.slice(data, 0, 32);
                // Every byte from index 32 on is the serial; for example, 38 data bytes give a
                // 6-byte serial.
                byte[] readerSerialBytes = ByteArrays.slice(data, 32, data.length);
                Charset charset = StandardCharsets.UTF_8;
                String readerSerial = new String(readerSerialBytes, charset);
                // Logs the serial together with every userIds entry, one per line, so a missed
                // lookup can be compared against the map.
                bleLogger.log(3, "NFC-unlock",
                        StringConcat.concat4("Looking up ", readerSerial, " in\n", CollectionUtils2.joinToString(MapBuilderKt.entriesOf(userIds), "\n", null, null, new SwitchingLambda(13), 30)),
                        EmptyMap.INSTANCE);
                Charset textCharset = Charsets.UTF_8;
                // Both charsets are UTF-8, so this key equals readerSerial. A serial with no entry
                // keeps the userId taken from the context.
                String matchedUserId = (String) userIds.get(new String(readerSerialBytes, textCharset));
                if (matchedUserId == null) {
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("nfc_interaction_state", "STATE_AID_VERIFIED");
                    String commandDescription = TableSchemaHelper.describe(apduCommand);
                    pairs[1] = new Pair("apdu_command", commandDescription);
                    LinkedHashMap stateExtras = MapBuilderKt.plus(MapBuilderKt.mapOf(pairs), extras);
                    // The fallback is logged at level 5 with the command description, and then the
                    // kept user id is logged at level 4.
                    bleLogger.log(5, "NFC-unlock", StringConcat.concat("STATE_AID_VERIFIED: Couldn't find a user Id matching a reader serial: ", readerSerial, ". Will try to unlock as current user."), stateExtras);
                    bleLogger.log(4, "NFC-unlock", "STATE_AID_VERIFIED: Using current user Id: ".concat(userId), extras);
                } else {
                    bleLogger.log(3, "NFC-unlock", "STATE_AID_VERIFIED: Found matching userId: " + matchedUserId + " for reader serial: " + readerSerial, extras);
                    userId = matchedUserId;
                }
                // The door id may be null when the serial has no entry in doorIds; it is passed on
                // as is.
                String doorId = (String) ((Map) bleStateContext.doorIds).get(new String(readerSerialBytes, textCharset));
                // CLA -128 (0x80) skips the keyguard check and goes straight to key derivation, as
                // does any CLA while the keyguard is unlocked.
                if (cla != -128) {
                    Object systemService = context.getSystemService("keyguard");
                    if (((KeyguardManager) systemService).isKeyguardLocked()) {
                        // Only CLA -127 (0x81) on a locked screen asks the app to unlock; any
                        // other CLA on a locked screen ends in the screen-locked path below.
                        if (cla == -127) {
                            Object systemService2 = context.getSystemService("keyguard");
                            if (((KeyguardManager) systemService2).isKeyguardLocked()) {
                                bleLogger.log(4, "NFC-unlock", "STATE_AID_VERIFIED: Screen is locked and CLA_FAST_UNLOCK_OFF command received", extras);
                                // The broadcast goes only to this app's own package and carries
                                // the resolved user id, reader type and door id.
                                Intent intent = new Intent("com.meltelin.pass.intent.action.NFC_EVENT");
                                intent.putExtra("NFC_EVENT_TYPE_ARG", "PHONE_UNLOCK_REQUEST_EVENT");
                                intent.putExtra("USER_ID_ARG", userId);
                                String readerType;
                                // The prefix match is case-sensitive: a serial like GAN123 gives
                                // AD32, and any serial that does not start with TYL, GAN or GXP
                                // gives AD34.
                                if (StringsKt.startsWith(readerSerial, "TYL", false)) {
                                    readerType = "AD31";
                                } else if (StringsKt.startsWith(readerSerial, "GAN", false)) {
                                    readerType = "AD32";
                                } else if (StringsKt.startsWith(readerSerial, "GXP", false)) {
                                    readerType = "AD33";
                                } else {
                                    StringsKt.startsWith(readerSerial, "DML", false);
                                    readerType = "AD34";
                                }
                                intent.putExtra("READER_TYPE_ARG", readerType);
                                intent.putExtra("DOOR_ID_ARG", doorId);
                                intent.setPackage(context.getPackageName());
                                context.sendOrderedBroadcast(intent, null);
                                // The session stays in this state, and only the status bytes -111,
                                // 0 are returned.
                                return new byte[]{-111, 0};
                            }
                        }
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("nfc_interaction_state", "STATE_AID_VERIFIED");
                        String commandDescription = TableSchemaHelper.describe(apduCommand);
                        pairs[1] = new Pair("apdu_command", commandDescription);
                        logScreenLocked(bleLogger, MapBuilderKt.plus(MapBuilderKt.mapOf(pairs), extras));
                        // A locked screen without the unlock CLA resets the session to
                        // IdleStateHandler and answers -111, 4.
                        bleStateContext.next(new IdleStateHandler(29));
                        return new byte[]{-111, 4};
                    }
                }
                bleLogger.log(4, "NFC-unlock", "STATE_AID_VERIFIED: Authenticate command received", extras);
                bleLogger.log(4, "NFC-unlock", "STATE_AID_VERIFIED: Screen is unlocked or CLA_FAST_UNLOCK_ON command received", extras);
                ClientHolder clientHolder = (ClientHolder) bleStateContext.clientHolder;
                BleNfcKeyManager bleNfcKeyManager = clientHolder.client;
                // The key pair lookup is keyed by the NFC_UNLOCK_ENCRYPTION_KEYS alias and the
                // resolved user id. A null public key leads to the failure path with status -111,
                // 6.
                byte[] publicKey = (byte[]) bleNfcKeyManager.loadOrCreateKeyPair("NFC_UNLOCK_ENCRYPTION_KEYS", userId).sessionTokenStorage;
                if (publicKey != null) {
                    bleLogger.log(4, "NFC-unlock", "STATE_AID_VERIFIED: Retrieved public key: ".concat(ByteArrayCodec.toHex(publicKey)), extras);
                    // Both 32-byte buffers go to deriveSessionKeys along with the challenge, the
                    // user id and the raw serial bytes.
                    byte[] sessionKey = new byte[32];
                    byte[] encryptionKeyMaterial = new byte[32];
                    ClientHolder keyHolder = (ClientHolder) bleStateContext.keyHolder;
                    BleNfcKeyManager sessionKeyManager = keyHolder.client;
                    // The response is the deriveSessionKeys result, followed by the public key,
                    // followed by the two status bytes -111, 0.
                    byte[] response = ByteArrays.concat(ByteArrays.concat(sessionKeyManager.deriveSessionKeys(sessionKey, encryptionKeyMaterial, challenge, "NFC_UNLOCK_ENCRYPTION_KEYS", userId, readerSerialBytes), publicKey), new byte[]{-111, 0});
                    // This slice is taken after deriveSessionKeys runs, so the AES key is the
                    // first 16 bytes of encryptionKeyMaterial as that call left it.
                    byte[] aesKey = ByteArrays.slice(encryptionKeyMaterial, 0, 16);
                    Cipher encCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
                    byte[] iv = new byte[16];
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    encCipher.init(1, key, new IvParameterSpec(iv, 0, 16));
                    byte[] bytes = userId.getBytes(textCharset);
                    // PKCS5 padding rounds up to whole 16-byte blocks: a 10-byte user id encrypts
                    // to 16 bytes, and a 16-byte one encrypts to 32.
                    byte[] encryptedUserId = encCipher.doFinal(bytes);
                    String readerType;
                    if (StringsKt.startsWith(readerSerial, "TYL", false)) {
                        readerType = "AD31";
                    } else if (StringsKt.startsWith(readerSerial, "GAN", false)) {
                        readerType = "AD32";
                    } else if (StringsKt.startsWith(readerSerial, "GXP", false)) {
                        readerType = "AD33";
                    } else {
                        StringsKt.startsWith(readerSerial, "DML", false);
                        readerType = "AD34";
                    }
                    // The next state receives the encrypted user id together with the plain id,
                    // door id and reader type for the following command.
                    bleStateContext.next(new CompositeHandler(encryptedUserId, userId, doorId, readerType));
                    return response;
                }
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("nfc_interaction_state", "STATE_AID_VERIFIED");
                String commandDescription = TableSchemaHelper.describe(apduCommand);
                pairs[1] = new Pair("apdu_command", commandDescription);
                bleLogger.log(6, "NFC-unlock", "STATE_AID_VERIFIED: Couldn't generate public key for user id",
                        MapBuilderKt.plus(MapBuilderKt.mapOf(pairs), extras));
                // With no key pair, the session state is not changed here and the reader gets
                // -111, 6.
                return new byte[]{-111, 6};
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("nfc_interaction_state", "STATE_AID_VERIFIED");
            String commandDescription = TableSchemaHelper.describe(apduCommand);
            pairs[1] = new Pair("apdu_command", commandDescription);
            logUnknownCommand(bleLogger, MapBuilderKt.plus(MapBuilderKt.mapOf(pairs), extras));
            bleStateContext.next(new IdleStateHandler(29));
            // An unknown instruction is logged with the command description, the session is reset
            // to IdleStateHandler, and the status is -111, 3.
            return new byte[]{-111, 3};
        } catch (GeneralSecurityException e) {
            // Cipher or key errors leave processCommand as the original GeneralSecurityException,
            // which the compiler does not check.
            throw sneakyThrow(e);
        }
    }

    /**
     * The kind argument is ignored, so this builds the same handler as the no-argument
     * constructor.
     */
    public NfcUnlockHandler(int kind) {}

    private static void logScreenLocked(BleLogger bleLogger, Map attributes) {
        bleLogger.log(5, "NFC-unlock", "STATE_AID_VERIFIED: Screen is locked", attributes);
    }

    private static void logUnknownCommand(BleLogger bleLogger, Map attributes) {
        bleLogger.log(5, "NFC-unlock", "STATE_AID_VERIFIED: Unknown command", attributes);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast to the type parameter is unchecked, so the original exception is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

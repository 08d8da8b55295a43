/*
 * Idle state that handles one command at a time for an NFC unlock flow; it also serves as
 * producer, uploader and activity callback, with equality based on variant. processCommand checks
 * only class byte 0 and instruction -92. If the data equals ApduCommand.EXPECTED_AID, it moves the
 * context to an NfcUnlockHandler and answers {-111, 0}; a mismatch gives {-111, 2}, another
 * instruction {-111, 3}, and another class {-111, 4}. Each failure is logged at level 5 with the
 * state name and a description of the command, joined with the context attributes.
 */
package callbacks;

import android.app.Activity;

import androidx.datastore.core.CorruptionException;

import apdu.ApduCommand;

import ble.BleStateContext;

import context.SdkContext;

import ble.BleLogger;

import execution.ExecutionContext;

import app.device.TableSchemaHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.flow.MapBuilderKt;

import states.NfcState;

import storage.Producer;

import heartbeat.NfcUnlockHandler;

import upload.AlertRuleGroupIdSerializer;
import upload.ScopeJob;
import upload.Uploader;

public final class IdleStateHandler implements ActivityCallbacks, Producer, Uploader, NfcState {
    public final int variant;

    public IdleStateHandler(int i) {
        this.variant = i;
    }

    /**
     * Never returns a value: the caller gets the same CorruptionException object as a thrown
     * exception.
     */
    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        // Rethrows the checked exception without declaring it
        try {
            throw corruptionException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object obj) {
        ((Activity) obj).getClass();
    }

    @Override
    public String getStateName() {
        return "STATE_IDLE";
    }

    @Override
    public void apply(Object obj) {
        ((Activity) obj).getClass();
    }

    /**
     * Ignores the challenge response and the execution context; after null-checking the context
     * and the list it always returns the shared AlertRuleGroupIdSerializer.INSTANCE.
     */
    @Override
    public ScopeJob upload(SdkContext sdkContext, List responseApdus, byte[] challengeResponse, ExecutionContext authResult) {
        sdkContext.getClass();
        responseApdus.getClass();
        return AlertRuleGroupIdSerializer.INSTANCE;
    }

    @Override
    public byte[] processCommand(BleStateContext bleStateContext, ApduCommand command) {
        // The context's logger and attributes are cast to BleLogger and Map, so other types throw
        // ClassCastException.
        BleLogger bleLogger = (BleLogger) bleStateContext.logger;
        Map map = (Map) bleStateContext.attributes;
        // A nonzero class byte goes straight to the unsupported-class reply without looking at the
        // instruction.
        if (command.cla == 0) {
            if (-92 == command.ins) {
                // On this path a null attribute map throws NullPointerException before anything is
                // logged.
                map.getClass();
                bleLogger.log(4, "NFC-unlock", "STATE_IDLE: Verify AID command received", map);
                // Arrays.equals compares length and content, so a prefix or a longer array of the
                // expected AID does not match.
                if (Arrays.equals(ApduCommand.EXPECTED_AID, command.data)) {
                    bleLogger.log(4, "NFC-unlock", "STATE_IDLE: AID verification Success", map);
                    // The state changes before the success bytes are returned.
                    bleStateContext.transitionTo(new NfcUnlockHandler(0));
                    return new byte[]{-111, 0};
                }
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("nfc_interaction_state", "STATE_IDLE");
                String commandText = TableSchemaHelper.describe(command);
                pairs[1] = new Pair("apdu_command", commandText);
                bleLogger.log(5, "NFC-unlock", "STATE_IDLE: AID verification Failure. Reason AID mismatch", MapBuilderKt.plus(MapBuilderKt.fromPairs(pairs), map));
                return new byte[]{-111, 2};
            }
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("nfc_interaction_state", "STATE_IDLE");
            String commandText = TableSchemaHelper.describe(command);
            pairs[1] = new Pair("apdu_command", commandText);
            logUnsupportedInstruction(bleLogger, MapBuilderKt.plus(MapBuilderKt.fromPairs(pairs), map));
            return new byte[]{-111, 3};
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("nfc_interaction_state", "STATE_IDLE");
        String commandText = TableSchemaHelper.describe(command);
        pairs[1] = new Pair("apdu_command", commandText);
        logUnsupportedClass(bleLogger, MapBuilderKt.plus(MapBuilderKt.fromPairs(pairs), map));
        return new byte[]{-111, 4};
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // In variant 0, any other instance of this exact class compares equal.
                if(this != obj) {
                    Class cls = obj != null ? obj.getClass() : null;
                    if(!IdleStateHandler.class.equals(cls)) {
                        return false;
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 0:
                // Consistent with variant-0 equals: all such instances share the class hash code.
                return IdleStateHandler.class.hashCode();
            default:
                return super.hashCode();
        }
    }

    private static void logUnsupportedInstruction(BleLogger bleLogger, Map attributes) {
        bleLogger.log(5, "NFC-unlock", "STATE_IDLE: Unsupported instruction", attributes);
    }

    private static void logUnsupportedClass(BleLogger bleLogger, Map attributes) {
        bleLogger.log(5, "NFC-unlock", "STATE_IDLE: Unsupported class", attributes);
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates untouched. The
     * declared return type lets callers write throw sneakyThrow(...) so that the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

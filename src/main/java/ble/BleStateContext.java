package ble;

import android.content.Context;

import java.util.Map;

import apdu.ApduCommand;
import app.sync4.ClientHolder;
import com.meltelin.passapp.nfc.ParseApduCommandException;
import states.NfcState;

/**
 * The NFC card-emulation exchange: holds the current state and what the states read (the app
 * context, the signed-in user, the reader-serial to user and door maps, the key holders and the
 * log attributes), parses each command APDU and hands it to the current state.
 */
public final class BleStateContext {
    public final Context context;
    public final BleLogger logger;
    public final String userId;
    public final Map userIds;
    public final Map doorIds;
    public final ClientHolder clientHolder;
    public final ClientHolder keyHolder;
    public final Map attributes;
    public final Map extras;
    public volatile NfcState state;

    public BleStateContext(Context context, BleLogger logger, String userId, Map userIds, Map doorIds, ClientHolder clientHolder,
            ClientHolder keyHolder, Map attributes, NfcState initialState) {
        this.context = context;
        this.logger = logger;
        this.userId = userId;
        this.userIds = userIds;
        this.doorIds = doorIds;
        this.clientHolder = clientHolder;
        this.keyHolder = keyHolder;
        this.attributes = attributes;
        this.extras = attributes;
        this.state = initialState;
    }

    public void transitionTo(NfcState next) {
        logger.log(3, "NFC-unlock", state.getStateName() + " -> " + next.getStateName(), attributes);
        state = next;
    }

    public void next(NfcState next) {
        transitionTo(next);
    }

    public byte[] processCommand(byte[] bytes) {
        ApduCommand command;
        try {
            command = ApduCommand.parse(bytes);
        } catch (ParseApduCommandException e) {
            logger.log(5, "NFC-unlock", state.getStateName() + ": " + e.getMessage(), attributes);
            // ISO 7816-4 status word 6700: wrong length
            return new byte[]{0x67, 0x00};
        }
        return state.processCommand(this, command);
    }
}

package app.config2;

import android.content.Context;
import android.content.Intent;

import apdu.ApduCommand;
import app.flow.ByteArrays;
import ble.BleStateContext;
import callbacks.IdleStateHandler;
import states.NfcState;

/**
 * NFC state after the reader has been authenticated: the next command gets the user id encrypted
 * under the session key, the app hears that the badge was read (user, reader type and door), and
 * the exchange goes back to idle.
 */
public final class CompositeHandler implements NfcState {
    public final byte[] encryptedUserId;
    public final String userId;
    public final String doorId;
    public final String readerType;

    public CompositeHandler(byte[] encryptedUserId, String userId, String doorId, String readerType) {
        this.encryptedUserId = encryptedUserId;
        this.userId = userId;
        this.doorId = doorId;
        this.readerType = readerType;
    }

    @Override
    public String getStateName() {
        return "STATE_AUTHENTICATED";
    }

    @Override
    public byte[] processCommand(BleStateContext bleStateContext, ApduCommand command) {
        bleStateContext.logger.log(4, "NFC-unlock", "STATE_AUTHENTICATED: Sending encrypted user id", bleStateContext.extras);
        Intent intent = new Intent("com.meltelin.pass.intent.action.NFC_EVENT");
        intent.putExtra("NFC_EVENT_TYPE_ARG", "BADGE_READ_EVENT");
        intent.putExtra("USER_ID_ARG", userId);
        intent.putExtra("READER_TYPE_ARG", readerType);
        intent.putExtra("DOOR_ID_ARG", doorId);
        intent.setPackage(((Context) bleStateContext.context).getPackageName());
        ((Context) bleStateContext.context).sendOrderedBroadcast(intent, null);
        bleStateContext.next(new IdleStateHandler(29));
        return ByteArrays.concat(encryptedUserId, new byte[]{-111, 0});
    }
}

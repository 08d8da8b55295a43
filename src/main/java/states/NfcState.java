package states;

import apdu.ApduCommand;
import ble.BleStateContext;

/**
 * One state of the NFC card-emulation exchange: it answers a command and may move the context on.
 */
public interface NfcState {
    String getStateName();

    byte[] processCommand(BleStateContext bleStateContext, ApduCommand command);
}

package bleunlock

/** Handles the unlock responses the BLE service sends; BleService only holds it. */
class UnlockResponseHandler

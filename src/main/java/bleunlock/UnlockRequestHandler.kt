package bleunlock

/** Handles the unlock requests the BLE service receives; BleService only holds it. */
class UnlockRequestHandler

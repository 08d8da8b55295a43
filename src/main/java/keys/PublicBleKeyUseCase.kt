package keys

import app.sync3.BleNfcKeyManager

/** Gives the phone's BLE unlock key pair (made once per user) through the key manager. */
class PublicBleKeyUseCase(val keyManager: BleNfcKeyManager)

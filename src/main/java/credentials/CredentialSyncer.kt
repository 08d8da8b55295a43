package credentials

/** Keeps the BLE service's credentials in step; BleService only holds it. */
class CredentialSyncer

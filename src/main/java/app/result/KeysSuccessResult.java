package app.result;

import com.meltelin.passapp.network.PublicKeysResponse;

/**
 * A public key registration that succeeded: the keys the backend holds for this device.
 */
public final class KeysSuccessResult {
    public final PublicKeysResponse response;

    public KeysSuccessResult(PublicKeysResponse response) {
        this.response = response;
    }
}

/*
 * Holds a non-null BleNfcKeyManager, which other code reaches through the client field.
 */
package app.sync4;

import app.sync3.BleNfcKeyManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClientHolder {
    public final BleNfcKeyManager client;

    /**
     * A null argument fails checkNotNullParameter. variant is ignored, since every branch assigns
     * the same value.
     */
    public ClientHolder(BleNfcKeyManager bleNfcKeyManager, int variant) {
        Intrinsics.checkNotNullParameter(bleNfcKeyManager, "client");
        switch(variant) {
            case 1: {
                this.client = bleNfcKeyManager;
                return;
            }
            case 2: {
                this.client = bleNfcKeyManager;
                return;
            }
            default: {
                this.client = bleNfcKeyManager;
            }
        }
    }
}

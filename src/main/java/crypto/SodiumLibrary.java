package crypto;

import com.goterl.lazysodium.Sodium;
import com.sun.jna.Native;

import app.logging.Logger2;

/*
 * A wrapper class to call the Sodium functions provided by LazySodium.
 */
public final class SodiumLibrary extends Sodium {

    public SodiumLibrary() {
        // Both classes need their native methods bound to the same "sodium" library before
        // sodium_init can be called.
        Native.register(Sodium.class, "sodium");
        Native.register(SodiumLibrary.class, "sodium");

        // libsodium returns -1 on failure; 0, and 1 for already initialised, both let construction
        // finish.
        int resultCode = sodium_init();
        if (resultCode == -1) {
            Logger2.fail("Sodium library could not be initialised properly.");
            throw null;
        }
    }
}

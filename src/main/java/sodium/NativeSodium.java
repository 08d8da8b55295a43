package sodium;

import com.goterl.lazysodium.SodiumAndroid;

/**
 * The libsodium functions, bound to the native library shipped in lazysodium-android.
 */
public class NativeSodium extends SodiumAndroid {
    public NativeSodium() {
        super();
    }
}

/*
 * Holds the Sodium library instance passed in, on top of the hex encoding base class.
 */
package crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CryptoContext extends HexEncoder {

    public final SodiumLibrary sodium;

    public CryptoContext(SodiumLibrary sodium) {
        Charset charset = StandardCharsets.UTF_8;
        this.sodium = sodium;
    }
}

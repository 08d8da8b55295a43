/*
 * Abstract base class whose static initializer turns a hex digit string into characters.
 */
package crypto;

public abstract class HexEncoder {
    static {
        "0123456789ABCDEF".toCharArray();
    }
}

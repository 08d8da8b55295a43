// Stand-in for Compose's internal PositionCalculator under its R8 name: G maps a screen position to a local one.
package r2;

public interface u_2 {
    long G(long positionOnScreen);
}

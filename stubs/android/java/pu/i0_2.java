// Stand-in for kotlin-reflect's internal module capability check under its R8 name: j tells whether it holds.
package pu;

public interface i0_2 {
    boolean j();
}

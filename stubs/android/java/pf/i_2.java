// Stand-in for Play Services' internal parcel helper under its R8 name: a is the class loader parcels are read with.
package pf;

public final class i_2 {
    public static final ClassLoader a = i_2.class.getClassLoader();

    private i_2() {
    }
}

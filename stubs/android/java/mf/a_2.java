// Stand-in for Play Services' internal parcel helper under its R8 name: a is the class loader parcels are read with.
package mf;

public final class a_2 {
    public static final ClassLoader a = a_2.class.getClassLoader();

    private a_2() {
    }
}

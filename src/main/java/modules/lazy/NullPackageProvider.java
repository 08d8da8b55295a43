/*
 * A finder that never finds anything: findPackage returns null for every reference. EMPTY and NONE
 * are two distinct instances that behave identically.
 */
package modules.lazy;

import descriptors.PackageFragment;

import structure.PackageRef;

public final class NullPackageProvider implements PackageFragmentFinder {
    public static final NullPackageProvider EMPTY;
    public static final NullPackageProvider NONE;

    @Override
    public PackageFragment findPackage(PackageRef packageRef) {
        return null;
    }

    static {
        EMPTY = new NullPackageProvider();
        NONE = new NullPackageProvider();
    }
}

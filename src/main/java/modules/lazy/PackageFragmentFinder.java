/*
 * Contract for looking up a package fragment from a package reference.
 */
package modules.lazy;

import descriptors.PackageFragment;

import structure.PackageRef;

public interface PackageFragmentFinder {
    PackageFragment findPackage(PackageRef packageRef);
}

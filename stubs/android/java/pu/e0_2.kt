// Stand-in for kotlin-reflect's internal PackageFragmentProvider under its R8 name: a adds the fragments of one package
// to the given collection.
package pu

interface e0_2 {
    fun a(fqName: Any?, packageFragments: MutableCollection<b0_2>)
}

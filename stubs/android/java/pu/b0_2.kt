// Stand-in for kotlin-reflect's internal PackageFragmentDescriptor under its R8 name.
package pu

interface b0_2

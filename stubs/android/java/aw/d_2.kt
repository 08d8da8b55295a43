// Stand-in for kotlin-reflect's internal DeserializedPackageFragment under its R8 name: X is its class data finder.
package aw

open class d_2(@JvmField val X: zv.f_2) : pu.b0_2

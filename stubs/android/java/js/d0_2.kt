// Stand-in for Ktor's HttpTimeout configuration under its R8 name: b = connect timeout, c = socket timeout (ms).
package js

class d0_2(@JvmField val b: Long?, @JvmField val c: Long?)

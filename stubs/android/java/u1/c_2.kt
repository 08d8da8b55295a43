// Stand-in for a library class under its R8 name that CommandHandler of kind 5 holds: an int and a flag, kept as given.
package u1

class c_2(@JvmField val a: Int, @JvmField val b: Boolean)

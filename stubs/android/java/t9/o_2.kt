// Stand-in for WorkManager's WorkSpec under its R8 name (library-internal): c is the worker's class name, q whether
// the work is expedited.
package t9

class o_2(@JvmField val c: String, @JvmField val q: Boolean)

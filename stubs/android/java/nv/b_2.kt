// Stand-in for kotlin-reflect's internal ClassId under its R8 name: a package name and the class's name in it; g gives
// the package.
package nv

class b_2(val packageFqName: Any?, val relativeClassName: Any?) {
    fun g(): Any? = packageFqName
}

/*
 * Identifies a class by package name plus relative name; equality and hashing use both, and the
 * string form swaps the package's dots for slashes, so package a.b gives "a/b/" then the relative
 * name.
 */
package classid

class ClassId(
    @JvmField val packageFqName: PackageName,
    @JvmField val relativeClassName: Name,
) {

    companion object {
        init {
            // Resolved once when the class is loaded; the result is not kept.
            PackageName.of(PackageNames.DEFAULT)
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is ClassId
            && packageFqName == other.packageFqName
            && relativeClassName == other.relativeClassName

    /**
     * Package hashes 1 and relative hash 2 give (961 + 2) * 31 = 29853.
     */
    override fun hashCode(): Int = (packageFqName.hashCode() * 31 * 31 + relativeClassName.hashCode()) * 31

    override fun toString(): String = packageFqName.asString().replace('.', '/') + "/" + relativeClassName
}

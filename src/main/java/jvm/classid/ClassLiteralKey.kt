/*
 * Keys a Java class with an attached header, and equality and hashing ignore the header. Its
 * class-file path turns a.b.C into a/b/C.class.
 */
package jvm.classid

import hv.b_2

class ClassLiteralKey(val jClass: Class<*>, val header: b_2) {

    fun toClassFilePath(): String = "${jClass.name.replace('.', '/')}.class"

    override fun equals(other: Any?): Boolean {
        return other is ClassLiteralKey && jClass == other.jClass
    }

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "${ClassLiteralKey::class.java.name}: $jClass"
}

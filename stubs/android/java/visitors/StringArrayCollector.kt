// Adapter: kotlin-reflect's CollectStringArrayAnnotationVisitor (private to the library): collects the
// strings of one array argument and hands them over when the array ends.
package visitors

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

class StringArrayCollector(private val onEnd: (Array<String>) -> Unit) : KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    private val strings = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) strings.add(value)
    }

    override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {}

    override fun visitClassLiteral(value: ClassLiteralValue) {}

    override fun visitAnnotation(classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visitEnd() {
        onEnd(strings.toTypedArray())
    }
}

// Adapter: handlers.IndexedHandler is an R8 merge of kotlin-reflect annotation visitors, the int
// picking the body. The code builds only kind 21, ReadKotlinClassHeaderAnnotationVisitor's
// KotlinSerializedIrArgumentVisitor: kotlin.jvm.internal.SerializedIr's "b" array goes to the reader.
package handlers

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import metadata.HeaderReader
import visitors.StringArrayCollector

class IndexedHandler(private val kind: Int, private val target: Any) : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    override fun visit(name: Name?, value: Any?) {}

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? =
        if (kind == 21 && name?.asString() == "b") StringArrayCollector { (target as HeaderReader).serializedIr = it } else null

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {}

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {}

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visitEnd() {}
}

// Adapter: visitors.MetadataArgumentVisitor is kotlin-reflect's
// ReadKotlinClassHeaderAnnotationVisitor.KotlinMetadataArgumentVisitor: reads kotlin.Metadata's
// arguments (k, mv, xs, xi, d1, d2) into the HeaderReader.
package visitors

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import metadata.HeaderReader

class MetadataArgumentVisitor(private val reader: HeaderReader) : KotlinJvmBinaryClass.AnnotationArgumentVisitor {
    override fun visit(name: Name?, value: Any?) {
        // Any argument other than these four is ignored here, pn included, whereas
        // kotlin-reflect's visitor also reads pn as the package name.
        when (name?.asString()) {
            "k" -> if (value is Int) reader.headerKind = KotlinClassHeader.Kind.getById(value)
            "mv" -> if (value is IntArray) reader.metadataVersion = value
            "xs" -> if (value is String) reader.extraString = value.ifEmpty { null }
            "xi" -> if (value is Int) reader.extraInt = value
        }
    }

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? =
        when (name?.asString()) {
            "d1" -> StringArrayCollector { reader.data = it }
            "d2" -> StringArrayCollector { reader.strings = it }
            else -> null
        }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {}

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {}

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visitEnd() {}
}

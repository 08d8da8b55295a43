// Adapter: adapters.CallbackAdapter is an R8 merge of two library classes: Ktor's default content type
// matcher of ContentNegotiationConfig (built with a ContentType: matches types that match it) and
// kotlin-reflect's OldDeprecatedAnnotationArgumentVisitor (built with a HeaderReader: reads the
// pre-1.0 header annotations' version, multifileClassName, data/filePartClassNames and strings).
package adapters

import io.ktor.http.ContentType
import io.ktor.http.ContentTypeMatcher
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import metadata.HeaderReader
import visitors.StringArrayCollector

class CallbackAdapter private constructor(private val pattern: ContentType?, private val reader: HeaderReader?) :
    ContentTypeMatcher, KotlinJvmBinaryClass.AnnotationArgumentVisitor {

    constructor(pattern: ContentType) : this(pattern, null)

    constructor(reader: HeaderReader) : this(null, reader)

    override fun contains(contentType: ContentType): Boolean = contentType.match(pattern!!)

    override fun visit(name: Name?, value: Any?) {
        when (name?.asString()) {
            "version" -> if (value is IntArray) reader!!.metadataVersion = value
            "multifileClassName" -> reader!!.extraString = value as? String
        }
    }

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? =
        when (name?.asString()) {
            "data", "filePartClassNames" -> StringArrayCollector { reader!!.data = it }
            "strings" -> StringArrayCollector { reader!!.strings = it }
            else -> null
        }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {}

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {}

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun visitEnd() {}
}

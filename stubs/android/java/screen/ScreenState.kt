// Adapter: screen.ScreenState is an R8 merge of kotlin-reflect helpers: signature hands on to
// SignatureBuildingComponents.signature for the class's internal name, and processAnnotation is
// ReflectClassStructure's walk over an annotation's arguments (the class is private to the library).
package screen

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue

object ScreenState {
    @JvmStatic
    fun signature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String =
        SignatureBuildingComponents.INSTANCE.signature(MethodSignatureMappingKt.getInternalName(classDescriptor), jvmDescriptor)

    /** Hands each argument of annotation to visitor in declaration order, then ends the visit. */
    @JvmStatic
    fun processAnnotation(visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        for (method in annotationClass.declaredMethods) {
            val value = method.invoke(annotation) ?: continue
            processValue(visitor, Name.identifier(method.name), value)
        }
        visitor.visitEnd()
    }

    private fun processValue(visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor, name: Name, value: Any) {
        val clazz = value.javaClass
        when {
            value is Class<*> -> visitor.visitClassLiteral(name, classLiteral(value))
            value is Enum<*> -> visitor.visitEnum(
                name,
                ReflectClassUtilKt.getClassId(if (clazz.isEnum) clazz else clazz.enclosingClass),
                Name.identifier(value.name)
            )
            value is Annotation -> {
                val type = value.annotationClass.java
                val nested = visitor.visitAnnotation(name, ReflectClassUtilKt.getClassId(type)) ?: return
                processAnnotation(nested, value, type)
            }
            clazz.isArray && !clazz.componentType.isPrimitive -> {
                val arrayVisitor = visitor.visitArray(name) ?: return
                for (element in value as Array<*>) {
                    when (element) {
                        null -> {}
                        is Class<*> -> arrayVisitor.visitClassLiteral(classLiteral(element))
                        is Enum<*> -> arrayVisitor.visitEnum(
                            ReflectClassUtilKt.getClassId(element.declaringJavaClass),
                            Name.identifier(element.name)
                        )
                        is Annotation -> {
                            val type = element.annotationClass.java
                            val nested = arrayVisitor.visitAnnotation(ReflectClassUtilKt.getClassId(type)) ?: continue
                            processAnnotation(nested, element, type)
                        }
                        else -> arrayVisitor.visit(element)
                    }
                }
                arrayVisitor.visitEnd()
            }
            // Strings, boxed primitives and primitive arrays are handed on as they are.
            else -> visitor.visit(name, value)
        }
    }

    /**
     * Counts array levels and gives the innermost class's own class id unchanged. kotlin-reflect's
     * version instead maps a Java class to its Kotlin counterpart, a primitive to its Kotlin type
     * and void to Unit, and folds the last array level over a primitive into the primitive array
     * type. So int[][] gives IntArray at nesting 1 there, but int at nesting 2 here.
     */
    private fun classLiteral(value: Class<*>): ClassLiteralValue {
        var type = value
        var dimensions = 0
        while (type.isArray) {
            dimensions++
            type = type.componentType
        }
        return ClassLiteralValue(ReflectClassUtilKt.getClassId(type), dimensions)
    }
}

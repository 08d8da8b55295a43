// Adapter: jvmtypes.AnnotationArgumentVisitor is kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor.
package jvmtypes

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

typealias AnnotationArgumentVisitor = KotlinJvmBinaryClass.AnnotationArgumentVisitor

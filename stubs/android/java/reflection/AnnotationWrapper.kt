// Adapter: reflection.AnnotationWrapper is kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation.
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation

typealias AnnotationWrapper = ReflectJavaAnnotation

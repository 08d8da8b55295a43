/*
 * Two lazily evaluated tasks sharing one class, chosen by which constructor created the instance.
 * Passing the owner first gives kind 1, which reads the owner's class-file value and, for a
 * multifile class part, loads the facade class through the container's class loader. Passing the
 * container first gives kind 0, which evaluates the owner's nullable lazy scope and asks the
 * container for its members.
 */
package app.sdk.internal

import binary.ReflectClassFile
import functions.Action
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import scopes.TypeScope

class LoaderLambda : Lambda<Any?>, Action {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
            val data = owner
            val nullableLazyValue = data.scopeValue
            val property = AppInitRepository.properties[1]
            val invoke = nullableLazyValue.invoke() as TypeScope
            // The scope comes from a lazy value, so it is evaluated on first use, and the
            // container's lookup receives it together with the argument 1.
            return container.getMembers(invoke, 1)
            }
            else -> {
            var cls: Class<*>? = null
            val data = owner
            val storageValue = data.classFileValue
            val kPropertyArr = AppInitRepository.properties
            val property2 = kPropertyArr[0]
            val classFile = storageValue.invoke() as ReflectClassFile?
            val str = if (classFile != null && classFile.header.kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) classFile.header.multifileClassName else null
            if (str != null && str.length > 0) {
                // An internal name such as "a/b/FooKt" becomes "a.b.FooKt". loadClass throws
                // ClassNotFoundException when the class loader cannot find it.
                cls = container.jClass.classLoader.loadClass(str.replace('/', '.'))
            }
            return cls
            }
        }
    }
    val container: Timeout
    val kind: Int
    val owner: AppInitRepository

    /**
     * The parameter order alone decides the kind: owner first gives kind 1.
     */
    constructor(owner: AppInitRepository, container: Timeout) : super(0) {
        kind = 1
        this.owner = owner
        this.container = container
    }

    /**
     * Container first gives kind 0.
     */
    constructor(container: Timeout, owner: AppInitRepository) : super(0) {
        kind = 0
        this.container = container
        this.owner = owner
    }
}

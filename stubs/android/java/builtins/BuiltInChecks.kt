// Adapter: builtins.BuiltInChecks hands on to kotlin-reflect's KotlinBuiltIns checks.
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object BuiltInChecks {
    /** True when type's constructor is the built-in class named fqName (KotlinBuiltIns' check). */
    @JvmStatic
    fun isConstructedFrom(type: KotlinType?, fqName: FqNameUnsafe): Boolean =
        KotlinBuiltIns.isTypeConstructorForGivenClass(type!!.constructor, fqName)
}

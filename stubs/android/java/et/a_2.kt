// Stand-in for Ktor's TypeInfo: a is the type's class.
package et

import kotlin.reflect.KClass

class a_2(@JvmField val a: KClass<*>)

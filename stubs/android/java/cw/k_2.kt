// Adapter for a renamed library class: kotlin-reflect's LockBasedStorageManager under its R8 name (c = createMemoizedFunctionWithNullableValues).
package cw

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class k_2(debugText: String) : LockBasedStorageManager(debugText) {
    fun c(compute: (Any?) -> Any?): Any = createMemoizedFunctionWithNullableValues(compute)
}

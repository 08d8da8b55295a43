package holder

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Three values set one by one after construction. Its users read the slots under names of their
 * own: the app-version store as the two preference keys and the SharedPreferences, the E2EE
 * response decoder as the dispatcher, the key lookup and the data-key store.
 */
class PrefsKeys {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    val stringKey: Any? get() = first
    val longKey: Any? get() = second
    val preferences: Any? get() = third

    val dispatcher: CoroutineDispatcher get() = first as CoroutineDispatcher
    val passHelper: Any? get() = second
    val apiCallHolder: Any? get() = third
}

package com.facebook.react.bridge

/**
 * Stand-in for react-native 0.20.1's WritableNativeMap (the served class keeps its values in native
 * code: its static initializer loads libreactnativejni, which can't load on the JVM). Test scope only:
 * it takes the served class's place on the test class path (react-native itself is compile-only, see
 * README "Layout"). Only the members the app calls; it keeps the values in a map.
 */
open class WritableNativeMap {
    private val values = LinkedHashMap<String, Any?>()

    fun putString(key: String, value: String?) {
        values[key] = value
    }

    fun putInt(key: String, value: Int) {
        values[key] = value
    }
}

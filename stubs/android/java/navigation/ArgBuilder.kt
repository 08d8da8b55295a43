// Adapter: navigation.ArgBuilder is androidx.navigation.NavArgumentBuilder.
package navigation

import androidx.navigation.NavArgumentBuilder

/**
 * Unlike NavArgumentBuilder, this has no nullable setter, so nullable always stays false.
 */
class ArgBuilder {
    private val builder = NavArgumentBuilder()

    @JvmField
    var type: ArgType? = null

    fun setDefaultValue(value: Any?) {
        builder.defaultValue = value
    }

    fun build(): Entry {
        type?.let { builder.type = it.navType }
        return Entry(builder.build())
    }
}

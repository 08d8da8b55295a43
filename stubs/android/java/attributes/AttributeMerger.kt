// Adapter for a renamed library class: com.datadog.android.core.constraints.DataConstraints (validateAttributes).
package attributes

import com.datadog.android.core.constraints.DataConstraints

class AttributeMerger(private val constraints: DataConstraints) {
    /** validateAttributes(attributes, keyPrefix, attributesGroupName, reservedKeys), as a LinkedHashMap. */
    fun merge(
        attributes: Map<String, Any?>,
        keyPrefix: String?,
        attributesGroupName: String?,
        reservedKeys: Set<String>?
    ): LinkedHashMap<String, Any?> =
        LinkedHashMap(constraints.validateAttributes(attributes, keyPrefix, attributesGroupName, reservedKeys ?: emptySet()))
}

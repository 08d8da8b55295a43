// Stand-in for Datadog's internal view-name resolution: the component's full class name, or its
// simple name for an anonymous class.
package app.naming

object ViewNames {
    @JvmStatic
    fun resolve(component: Any): String = component.javaClass.canonicalName ?: component.javaClass.simpleName
}

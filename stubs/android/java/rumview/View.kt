// Plain stand-in (no served Datadog model of this shape is known): a RUM view by its id, as
// ef/AppUtils.kt's parseView builds it.
package rumview

data class View(val id: String)

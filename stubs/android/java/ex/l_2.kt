// Stand-in for kotlinx-datetime's named-field format directive under its R8 name (app.ui.ActionHandler variant 14):
// a = the field (its accessor, first value, name), b = the names of its values in order.
package ex

class l_2(@JvmField val a: Field, @JvmField val b: List<String>) {
    class Field(@JvmField val a: q, @JvmField val b: Int, @JvmField val d: String)
}

// Stand-in for a library-internal class: the node of a minimum-size modifier; minSize packs width (high) and height (low 32 bits).
package textfield

class MinSizeNode(@JvmField var minSize: Long)

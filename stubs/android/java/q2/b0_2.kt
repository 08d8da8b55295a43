// Adapter for a renamed library type: a layout node factory (ComposeUiNode.Constructor).
package q2

typealias b0_2 = () -> Any?

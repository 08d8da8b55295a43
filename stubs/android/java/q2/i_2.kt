// Adapter for a renamed library type: a layout node property setter (ComposeUiNode.SetModifier and its siblings).
package q2

typealias i_2 = Function2<*, *, *>

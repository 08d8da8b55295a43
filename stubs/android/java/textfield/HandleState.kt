// Stand-in for a library-internal enum: the selection handle state of Compose's core text field.
package textfield

enum class HandleState { None, Selection, Cursor }

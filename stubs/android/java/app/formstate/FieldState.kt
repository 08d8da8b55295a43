// Stand-in for a Compose text internal: the current text of a field (null before any is set).
package app.formstate

class FieldState(@JvmField var value: String? = null)

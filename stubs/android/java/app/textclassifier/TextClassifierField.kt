// Stand-in for Compose foundation's internal kind of text field a text-classification session is made for.
package app.textclassifier

enum class TextClassifierField { EditText, TextView }

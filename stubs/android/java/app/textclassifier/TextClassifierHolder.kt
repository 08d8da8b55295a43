// Stand-in for Compose foundation's internal text-classifier holder of a text field: the context, the field kind
// and the platform session (TextClassificationManager) it made, kept for reuse.
package app.textclassifier

import android.content.Context
import android.view.textclassifier.TextClassifier

class TextClassifierHolder(val context: Context, val type: TextClassifierField) {
    var classifier: TextClassifier? = null
}

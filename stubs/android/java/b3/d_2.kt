// Adapter for a renamed library class: androidx.compose.ui.text.AnnotatedString.Builder under its R8 member names
// (b = append, d = pushLink, c = pop(index), e = toAnnotatedString), handing on to ui-text.
package b3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

class d_2 {
    private val builder = AnnotatedString.Builder()

    fun b(text: String) = builder.append(text)

    fun d(link: LinkAnnotation): Int = builder.pushLink(link)

    fun c(index: Int) = builder.pop(index)

    fun e(): AnnotatedString = builder.toAnnotatedString()
}

package app.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.appTypography

/**
 * The title row an intercom card (app.expandable.TalkDownCardContent) shows on its black
 * background in place of the camera preview when the intercom has no camera.
 */
@Composable
fun ActionRow(title: String, modifier: Modifier) {
    Box(modifier.fillMaxHeight().padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
        Text(title, color = Color.White, maxLines = 1, style = appTypography().title)
    }
}

package app.nfc

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.compose.LambdaDispatcher

/**
 * The NFC sheet, app.nfc.NfcBottomSheetKt.NfcBottomSheetContent in Kotlin (that Java file stays out
 * of the build: its other function, NfcBottomSheetSurface, builds lockdown.ui.LockdownContentLambda,
 * which is left out; nfc.NfcBottomSheetSurface is the Kotlin form of that one). As the Java body: a
 * bottom sheet dismissed through [onClickBottomSheet], padded by the system bars' insets
 * (WindowInsetsHolder's field g), on the fixed colour 0xFF19232F, with the content
 * app.ui.compose.LambdaDispatcher kind 2 (illustration, leading icon, caption); no drag handle (its
 * slot, m3_2 kind 17, is a body the tree doesn't hold). The Java body's sheet is material3's
 * ModalBottomSheet (j2_2.a), a dialog window; as nfc.NfcBottomSheetSurface, it is drawn in the
 * activity's window instead, over a scrim whose tap dismisses it.
 */
@Composable
fun NfcBottomSheetContent(uiState: NfcBottomSheetUiState, onClickBottomSheet: () -> Unit, modifier: Modifier = Modifier) {
    val content = remember(uiState) { LambdaDispatcher(2, uiState) }
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)).pointerInput(onClickBottomSheet) { detectTapGestures { onClickBottomSheet() } }) {
        Surface(modifier.align(Alignment.BottomCenter).fillMaxWidth().windowInsetsPadding(WindowInsets.systemBars), color = Color(4279837743L)) {
            Column {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}

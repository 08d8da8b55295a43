/*
 * Compose pieces of the door list: a screen frame, a search field that keeps its own text, a
 * section header, a favourites star toggle, one row per door, and the favourites block.
 * AccessPointList draws an AccessPointRow for each favourite door, and that row draws a StarButton
 * when favourites are on. Every tap in a row clears the FocusManager's focus before the caller's
 * callback runs. The unlock callback gets the door, the value true, whether every requested
 * permission is granted, and a lambda that launches the permission request.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accesspoints2.AccessPoint
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/** A screen's frame: the optional top bar over the content. */
@Composable
fun ScreenContainer(modifier: Modifier, topBar: (@Composable () -> Unit)?, content: @Composable () -> Unit) {
    Column(modifier.fillMaxSize()) {
        // With a null topBar nothing is drawn above the content, and the content starts at the
        // top.
        topBar?.invoke()
        // Measured after the top bar, this Box takes the height left under it.
        Box(Modifier.fillMaxSize()) {
            content()
        }
    }
}

/** One-line search field; value seeds the text, and the hint shows while it is empty. */
@Composable
fun SearchField(onValueChange: (String) -> Unit, modifier: Modifier, value: String?, hint: String?) {
    // rememberSaveable keeps the typed text across recreation; value only seeds it on first
    // composition, so a later change of value does not reset the field, and null starts it empty.
    val text = rememberSaveable { mutableStateOf(value ?: "") }
    BasicTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
        modifier = modifier.padding(vertical = 12.dp),
        textStyle = TextStyle.Default.copy(color = MaterialTheme.colorScheme.onBackground, fontSize = 16.sp),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurfaceVariant),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint shows only while the text is empty and a hint is given; typing "a"
                // hides it and deleting it brings it back.
                if (text.value.isEmpty() && hint != null) {
                    Text(hint, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // The real field is drawn after the hint, so in the Box it sits over the hint.
                innerTextField()
            }
        }
    )
}

/** A section's header text; with onClick it is a clickable action. */
@Composable
fun SectionHeader(text: String, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // The clickable modifier comes before the padding, so the tappable area includes the padding;
    // without onClick the header gets no click handling.
    val clickable = if (onClick != null) Modifier.clickable { onClick() } else Modifier
    Text(
        text,
        modifier.then(clickable).padding(horizontal = 8.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleSmall
    )
}

/** The favourites toggle: a filled star while only favourites are shown. */
@Composable
fun StarButton(onClick: () -> Any?, modifier: Modifier, selected: Boolean) {
    TextButton({ onClick() }, modifier) {
        // A filled star when selected, an outline star otherwise.
        Text(if (selected) "\u2605" else "\u2606", fontSize = 22.sp, color = MaterialTheme.colorScheme.primary)
    }
}

/**
 * One door: its name, the favourite star (when favourites are on) and the unlock button. A tap
 * clears the search field's focus first.
 */
@Composable
fun AccessPointRow(
    accessPoint: AccessPoint,
    permissions: MultiplePermissionsState,
    favoritesEnabled: Boolean,
    focus: FocusManager,
    onFavoriteClick: (Any?) -> Any?,
    onUnlockClick: (Any?, Any?, Any?, Any?) -> Any?,
    modifier: Modifier = Modifier
) {
    Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(accessPoint.name, Modifier.weight(1f).padding(start = 8.dp), style = MaterialTheme.typography.bodyLarge)
        if (favoritesEnabled) {
            // The favourite callback gets only the door's id.
            StarButton({ focus.clearFocus(); onFavoriteClick(accessPoint.id) }, Modifier, accessPoint.isFavorite)
        }
        // The unlock button is disabled while the door is locked down; the lambda passed last lets
        // the callee ask for permissions when not all are granted.
        TextButton({
            focus.clearFocus()
            onUnlockClick(accessPoint, true, permissions.allPermissionsGranted, { permissions.launchMultiplePermissionRequest() })
        }, enabled = !accessPoint.isLockedDown) {
            Text("\uD83D\uDD13")
        }
    }
}

/** The favourite doors, over the full list; none while only favourites are shown (the list holds them). */
@Composable
fun AccessPointList(
    permissions: MultiplePermissionsState,
    favorites: List<AccessPoint>,
    favoritesEnabled: Boolean,
    isScrolled: Boolean,
    focus: FocusManager,
    showFavoritesOnly: Boolean,
    onScrolledChange: (Boolean) -> Unit,
    onFavoriteClick: (Any?) -> Any?,
    onUnlockClick: (Any?, Any?, Any?, Any?) -> Any?,
    modifier: Modifier
) {
    // Nothing is drawn when there are no favourites or only favourites are shown; for example,
    // three favourites with showFavoritesOnly true give no rows here.
    if (favorites.isEmpty() || showFavoritesOnly) return
    Column(modifier) {
        for (accessPoint in favorites) {
            // Each row gets the default modifier and the same callbacks, so favourite and unlock
            // taps behave the same for every door.
            AccessPointRow(accessPoint, permissions, favoritesEnabled, focus, onFavoriteClick, onUnlockClick)
        }
    }
}

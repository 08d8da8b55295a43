/*
 * Compose building blocks for settings and status screens: pill and card containers, permission
 * prompts, a collapsible account list, several text inputs, a pager of app-status issues, toggle
 * rows and a scaffold with a back button. ErrorSummary shows TabRow, and TabRow turns each
 * AppStatusIssue in its set into one of the PermissionCard wrappers. ItemList draws its first
 * account with CollapsibleCard. TextInputField and FormTextField both pass through
 * OutlinedTextInput, and LabeledTextField draws its value through StatusText. Callers own the
 * values being edited or shown; the composables keep only local UI flags (expanded, focused,
 * password visible) in remember or rememberSaveable.
 */
@file:JvmName("SettingsComposables")

package app.expandable

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.launch
import app.accesspoints2.LinkedAccount
import theme.appTypography
import androidx.compose.animation.AnimatedVisibilityScope
import scaffold.BannerSlot

/**
 * A pill-shaped clickable row showing header, then label, then content. RoundedCornerShape(50) is
 * a percentage, so the ends are fully round at any height. Clip comes before background so the
 * fill takes the pill shape. Clickable comes before padding, so the padded area is also part of
 * the touch target and the ripple.
 */
@Composable
fun LabeledContainer(
    modifier: Modifier,
    label: String? = null,
    header: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    color: Color
) {
    // Remembered so the same source survives recomposition and the ripple keeps its pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(color)
            .clickable(interactionSource = interactionSource, indication = ripple(), onClick = onClick)
            .padding(start = 14.dp, end = 8.dp)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        header?.invoke()
        // A null or blank label is skipped entirely, so a header-only pill (as in ErrorSummary)
        // has no empty text slot.
        if (!label.isNullOrBlank()) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = appTypography().label
            )
        }
        content?.invoke()
    }
}

/**
 * When disabled, the icon turns transparent and clicks are ignored, but it keeps its size, so the
 * top row does not shift between states. The outer 10dp padding lies outside the clickable; only
 * the icon plus its inner 3dp padding responds to taps.
 */
@Composable
fun BackButton(modifier: Modifier = Modifier, enabled: Boolean, onClick: () -> Unit) {
    Box(modifier = modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_outline_arrow_back_ios),
            contentDescription = stringResource(R.string.navigate_back),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = { if (enabled) onClick() })
                .padding(3.dp),
            tint = if (enabled) MaterialTheme.colorScheme.onBackground else Color.Transparent
        )
    }
}

/**
 * The card is drawn at width:height 1.5, so a 150dp width gives a 100dp height. tagBackgroundColor
 * and tagTextColor are color resource ids resolved through colorResource, not ARGB values. Card
 * content is a column scope, so image, label, title and tag stack vertically.
 */
@Composable
fun InfoChip(
    label: String,
    title: String,
    userId: Long,
    imageUrl: String?,
    imageLoader: ImageLoader,
    tag: String,
    tagBackgroundColor: Int,
    tagTextColor: Int,
    modifier: Modifier
) {
    Card(
        modifier = modifier
            .aspectRatio(1.5f)
            .shadow(3.dp, RoundedCornerShape(6.dp)),
        shape = RoundedCornerShape(6.dp)
    ) {
        ProfileImage(userId = userId, imageUrl = imageUrl, imageLoader = imageLoader)
        Text(text = label)
        Text(text = title)
        Text(
            text = tag,
            color = colorResource(id = tagTextColor),
            modifier = Modifier.background(colorResource(id = tagBackgroundColor))
        )
    }
}

/**
 * title, subtitle and buttonText are string resource ids resolved here. Only the button caption is
 * clickable; the rest of the card does not react to taps.
 */
@Composable
fun PermissionCard(
    modifier: Modifier,
    icon: Painter,
    title: Int,
    subtitle: Int,
    buttonText: Int,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Row {
            Icon(painter = icon, contentDescription = null)
            Text(text = stringResource(id = title))
            Text(text = stringResource(id = subtitle))
            Text(text = stringResource(id = buttonText), modifier = Modifier.clickable(onClick = onClick))
        }
    }
}

/**
 * Uses the app-permission strings; TabRow shows it for BluetoothPermissionDenied, while the
 * phone-settings variant below handles BluetoothOff.
 */
@Composable
fun BluetoothPermissionCard(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_app_status_bluetooth),
        title = R.string.app_permission_bluetooth_title,
        subtitle = R.string.app_permission_bluetooth_subtitle,
        buttonText = R.string.app_permission_allow_bluetooth_button_text,
        onClick = onClick
    )
}

/**
 * Same icon as BluetoothPermissionCard, but with the phone-settings strings; TabRow uses it for
 * BluetoothOff.
 */
@Composable
fun PhoneBluetoothPermissionCard(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_app_status_bluetooth),
        title = R.string.phone_settings_bluetooth_title,
        subtitle = R.string.phone_settings_bluetooth_subtitle,
        buttonText = R.string.phone_settings_allow_bluetooth_button_text,
        onClick = onClick
    )
}

/**
 * The caller owns expanded: a tap on the first card calls onClick with the negated value, and
 * nothing changes until the caller passes it back. An empty list draws nothing at all. The corner
 * radius animates over 1500ms between 6dp (collapsed) and 0dp (expanded).
 */
@Composable
fun ItemList(
    list: List<LinkedAccount>,
    modifier: Modifier,
    expanded: Boolean,
    onClick: (Boolean) -> Unit,
    itemContent: @Composable (LinkedAccount) -> Unit,
    onRelease: () -> Unit
) {
    val cornerRadius by animateDpAsState(
        targetValue = if (expanded) 0.dp else 6.dp,
        animationSpec = tween(durationMillis = 1500)
    )
    if (list.isNotEmpty()) {
        Column(modifier = modifier.clip(RoundedCornerShape(6.dp))) {
            // Only the bottom corners follow the animation while the list is collapsed
            val shape = if (!expanded) {
                RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius)
            } else {
                RoundedCornerShape(0.dp)
            }
            // Safe only because of the isNotEmpty guard above. The two strings that
            // CollapsibleCard reports are ignored; only the toggle matters here. CollapsibleCard
            // also flips its own saveable flag to rotate the arrow, so the arrow matches expanded
            // only while the caller flips expanded on every click.
            val first = list[0]
            CollapsibleCard(
                title = first.initials,
                subtitle = first.organizationName,
                header = first.organizationId,
                footer = first.userEmail,
                signedIn = first.signedIn,
                modifier = Modifier.fillMaxWidth().clip(shape),
                onToggle = { _, _ -> onClick(!expanded) },
                selected = first.isActive,
                showArrow = true
            )
            AnimatedVisibility(
                visible = expanded,
                modifier = Modifier.fillMaxWidth(),
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column {
                    // Every item after the first. With a one-element list the revealed column is
                    // empty, so expanding only changes the corners.
                    list.drop(1).forEach { item ->
                        itemContent(item)
                    }
                }
            }
        }
    }
}

/**
 * App location permission prompt, shown by TabRow for LocationPermissionDenied.
 */
@Composable
fun LocationPermissionCard(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_app_status_location),
        title = R.string.app_permission_location_title,
        subtitle = R.string.app_permission_location_subtitle,
        buttonText = R.string.app_permission_allow_location_button_text,
        onClick = onClick
    )
}

/**
 * Device location service prompt, shown by TabRow for LocationServiceOff.
 */
@Composable
fun PhoneLocationPermissionCard(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_app_status_location),
        title = R.string.phone_settings_location_service_title,
        subtitle = R.string.phone_settings_location_service_subtitle,
        buttonText = R.string.phone_settings_allow_location_service_button_text,
        onClick = onClick
    )
}

/**
 * Microphone permission prompt, shown by TabRow for MicPermissionDenied.
 */
@Composable
fun MicPermissionCard(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_app_status_mic),
        title = R.string.app_permission_mic_title,
        subtitle = R.string.app_permission_mic_subtitle,
        buttonText = R.string.app_permission_allow_mic_button_text,
        onClick = onClick
    )
}

/**
 * NFC prompt using the phone-settings strings, shown by TabRow for NfcOff.
 */
@Composable
fun NfcPermissionCard(modifier: Modifier, onClick: () -> Unit) {
    PermissionCard(
        modifier = modifier,
        icon = painterResource(id = R.drawable.ic_app_status_nfc),
        title = R.string.phone_settings_nfc_title,
        subtitle = R.string.phone_settings_nfc_subtitle,
        buttonText = R.string.phone_settings_allow_nfc_button_text,
        onClick = onClick
    )
}

/**
 * A 45dp square with corners rounded at 20 percent and a secondary-colour fill, with bold centred
 * text. CollapsibleCard uses it to show the initials, so longer labels are squeezed into that
 * fixed size.
 */
@Composable
fun SectionLabel(label: String, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 5.dp, bottom = 10.dp)
            .size(45.dp)
            .clip(RoundedCornerShape(20))
            .background(MaterialTheme.colorScheme.secondary),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(10.dp),
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Each click first flips the local expanded flag, which rotates the arrow, and then reports header
 * and footer through onToggle. The flag drives only the arrow; this card shows and hides no
 * content itself. selected picks the background colour, and weight(1f) on the inner row lets the
 * text take all width the arrow does not need.
 */
@Composable
fun CollapsibleCard(
    title: String,
    subtitle: String,
    header: String,
    footer: String,
    signedIn: Boolean,
    modifier: Modifier,
    onToggle: (String, String) -> Unit,
    selected: Boolean,
    showArrow: Boolean = false
) {
    // rememberSaveable keeps the arrow direction across configuration changes, independent of any
    // state the caller holds.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Animates to 180 degrees when expanded, so the down arrow points up, and back to 0 when
    // collapsed.
    val rotation by animateFloatAsState(targetValue = if (expanded.value) 180f else 0f)
    val backgroundColor = if (selected) {
        MaterialTheme.colorScheme.outlineVariant
    } else {
        MaterialTheme.colorScheme.secondaryContainer
    }
    Row(
        modifier = modifier
            .background(backgroundColor)
            .clickable {
                expanded.value = !expanded.value
                onToggle(header, footer)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionLabel(title)
            Column {
                // Limited to one line with an ellipsis, so a long organisation name never pushes
                // the arrow off the row.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 5.dp, end = 10.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().body
                )
                // The signed-out caption sits under the subtitle only for accounts whose signedIn
                // flag is false.
                if (!signedIn) {
                    SignedOutMessage()
                }
            }
        }
        if (showArrow) {
            Image(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .rotate(rotation),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSecondary)
            )
        }
    }
}

/**
 * Decoration for LabeledTextField. Border colour has a fixed priority: an error wins over focus,
 * which wins over the default, and the border is 2dp when focused and 1dp otherwise. Because the
 * placeholder and the value share padding and style in one centred box, the box is as wide as the
 * larger of one character and the current text.
 */
@Composable
fun StatusText(
    text: String,
    focused: Boolean,
    isError: Boolean,
    style: TextStyle
) {
    val borderColor = when {
        isError -> MaterialTheme.colorScheme.error
        focused -> MaterialTheme.colorScheme.onSurface
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    val borderWidth = if (focused) 2.dp else 1.dp
    val cursorVisible = remember { mutableStateOf(false) }
    // Keyed on both inputs, so the fake cursor is recomputed after every focus or text change:
    // focused with "" shows the bar, and typing "4" hides it again.
    LaunchedEffect(focused, text) {
        cursorVisible.value = focused && text.isEmpty()
    }
    Box(
        modifier = Modifier.border(borderWidth, borderColor, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Invisible placeholder that keeps the box at the size of one character
        Text(
            text = "0",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.Transparent,
            style = style
        )
        // The value is drawn here from the text argument, on top of the transparent placeholder.
        if (text.length > 0) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = if (focused) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                style = style
            )
        }
        // A 1dp vertical bar in the border colour, drawn in the centre of the padded box, stands
        // in for a caret while the field is empty.
        if (cursorVisible.value) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 3.dp)
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(borderColor)
                )
            }
        }
    }
}

/**
 * A numeric input whose whole look comes from StatusText, with an error line below. The Done
 * action hides the soft keyboard before calling onDone, so the caller sees the keyboard already
 * closing.
 */
@Composable
fun LabeledTextField(
    value: String,
    textStyle: TextStyle,
    errorStyle: TextStyle,
    modifier: Modifier,
    error: String?,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit
) {
    val focused = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Rebuilt only when value changes, always with the caret at the end: "123" gives a collapsed
    // selection at 3. Selection moves by the user are not kept, because only it.text leaves
    // through onValueChange.
    val textFieldValue = remember(value) {
        TextFieldValue(text = value, selection = TextRange(value.length))
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        BasicTextField(
            value = textFieldValue,
            onValueChange = { onValueChange(it.text) },
            modifier = Modifier.onFocusChanged { focused.value = it.isFocused },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onDone()
            }),
            decorationBox = {
                StatusText(
                    text = value,
                    focused = focused.value,
                    isError = !error.isNullOrEmpty(),
                    style = textStyle
                )
            }
        )
        // When there is no error, a transparent single space keeps the line's height reserved, so
        // the field does not jump when an error appears.
        Text(
            text = if (!error.isNullOrEmpty()) error else " ",
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = if (!error.isNullOrEmpty()) MaterialTheme.colorScheme.error else Color.Transparent,
            textAlign = TextAlign.Start,
            style = errorStyle
        )
    }
}

/**
 * Draws count pills: the selected one is 24dp wide in the primary colour, the others are 10dp in
 * onSurface at 25 percent alpha, with 8dp gaps between them and none after the last. For count 3
 * and selected 1 the widths are 10, 8, 24, 8, 10, giving 60dp. A count of 0 draws nothing, and a
 * selected index outside 0 until count highlights no pill.
 */
@Composable
fun PageIndicator(
    count: Int,
    selected: Int,
    modifier: Modifier
) {
    val selectedColor = MaterialTheme.colorScheme.primary
    val color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(count) { index ->
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .width(if (index == selected) 24.dp else 10.dp)
                    .clip(RoundedCornerShape(50))
                    .background(if (index == selected) selectedColor else color)
            )
            if (index != count - 1) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * Always passes isPassword = true, so OutlinedTextInput masks the text, shows the lock toggle
 * instead of a clear button and defaults the keyboard to KeyboardType.Password.
 */
@Composable
fun TextInputField(
    text: String,
    modifier: Modifier,
    label: String?,
    error: String,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit
) {
    OutlinedTextInput(
        modifier = modifier,
        value = text,
        label = label,
        error = error,
        enabled = enabled,
        isPassword = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChange
    )
}

/**
 * A number field whose leading slot holds the current country code and a dropdown of countryCodes.
 * Each entry shows the map value and reports the map key through onCountryCodeChange. The IME
 * action is Next, but its handler hides the keyboard and calls onDone.
 */
@Composable
fun FormTextField(
    modifier: Modifier,
    value: String,
    label: String?,
    onValueChange: (String) -> Unit,
    countryCode: String,
    onCountryCodeChange: (String) -> Unit,
    error: String,
    enabled: Boolean,
    countryCodes: Map<String, String>,
    onDone: () -> Unit
) {
    // Saveable, so an open dropdown stays open across a configuration change.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
    val keyboardActions = KeyboardActions(onNext = {
        keyboardController?.hide()
        onDone()
    })
    // isPassword stays false, so the trailing clear button appears once value is non-empty.
    OutlinedTextInput(
        modifier = modifier,
        value = value,
        label = label,
        error = error,
        enabled = enabled,
        leadingIcon = {
            Row(
                modifier = Modifier.clickable { expanded.value = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = countryCode)
                DropdownArrow(expanded = expanded.value)
                // Placed inside the leading row so the menu anchors to the country code. Choosing
                // an entry reports the code first and then closes the menu.
                DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                    // Entries follow the map's iteration order.
                    countryCodes.forEach { (code, name) ->
                        DropdownMenuItem(
                            text = { Text(text = name) },
                            onClick = {
                                onCountryCodeChange(code)
                                expanded.value = false
                            }
                        )
                    }
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        keyboardType = KeyboardType.Number,
        visualTransformation = { text -> TransformedText(text, OffsetMapping.Identity) },
        interactionSource = interactionSource,
        onValueChange = onValueChange
    )
}

/**
 * Emits two siblings with no wrapper of its own: the animated issue pager and a header row. How
 * they are arranged therefore depends on the caller's layout. The pager shows while the caller's
 * visible flag is set or after the user has opened it from the count pill.
 */
@Composable
fun ErrorSummary(
    text: String,
    modifier: Modifier,
    visible: Boolean = false,
    errors: Set<AppStatusIssue> = emptySet(),
    onEnableBluetooth: () -> Unit = {},
    onAllowBluetooth: () -> Unit = {},
    onAllowMic: () -> Unit = {},
    onAllowLocation: () -> Unit = {},
    onEnableNfc: () -> Unit = {},
    onEnableLocationService: () -> Unit = {}
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    // The only place the local flag is set back to false: once the issue set becomes empty, the
    // panel closes unless the caller still forces visible.
    LaunchedEffect(errors) {
        if (errors.isEmpty()) {
            expanded.value = false
        }
    }
    AnimatedVisibility(
        visible = expanded.value || visible,
        modifier = modifier,
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()
    ) {
        TabRow(
            Modifier,
            errors,
            onEnableBluetooth,
            onAllowBluetooth,
            onAllowMic,
            onAllowLocation,
            onEnableNfc,
            onEnableLocationService
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
            textAlign = TextAlign.Start,
            style = appTypography().heading
        )
        // The count pill shows only when the caller is not forcing the panel open, there is at
        // least one issue and the user has not opened it. For example, with visible false and
        // {NfcOff, MicPermissionDenied} it reads "2"; tapping it opens a two-page pager and hides
        // the pill.
        if (!visible && errors.isNotEmpty() && !expanded.value) {
            LabeledContainer(
                modifier = Modifier.padding(end = 16.dp),
                header = { Text(text = errors.size.toString()) },
                content = { Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null) },
                onClick = { expanded.value = true },
                color = MaterialTheme.colorScheme.background
            )
        }
    }
}

/**
 * Loads imageUrl through the given Coil ImageLoader into a 50dp circular crop. The same default
 * picture serves as placeholder and error image, so a null or failing URL falls back to it.
 */
@Composable
fun ProfileImage(
    userId: Long,
    imageUrl: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    // userId is added as a request parameter; Coil includes parameters in the memory cache key by
    // default, so the same URL under two user ids is cached as two entries.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .setParameter("refreshKey", userId.toString())
        .build()
    AsyncImage(
        model = request,
        contentDescription = "",
        imageLoader = imageLoader,
        modifier = Modifier
            .height(50.dp)
            .aspectRatio(1f)
            .clip(CircleShape),
        placeholder = painterResource(id = R.drawable.default_user_profile),
        error = painterResource(id = R.drawable.default_user_profile),
        contentScale = ContentScale.Crop
    )
}

/**
 * The Animatable is remembered, so the angle survives recomposition. Each change of expanded
 * restarts the effect, cancelling any running animation and continuing from the current angle
 * toward 180 or 0 degrees.
 */
@Composable
fun DropdownArrow(expanded: Boolean, modifier: Modifier = Modifier) {
    val rotation = remember { Animatable(0f) }
    LaunchedEffect(expanded) {
        rotation.animateTo(if (expanded) 180f else 0f)
    }
    Icon(
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = stringResource(R.string.drop_down_arrow),
        modifier = Modifier.rotate(rotation.value)
    )
}

/**
 * Pages follow the fixed order of allIssues, not the order of the set. For example,
 * {LocationServiceOff, BluetoothOff} gives page 0 PhoneBluetoothPermissionCard and page 1
 * PhoneLocationPermissionCard. An empty set returns before any pager is created, so nothing is
 * drawn.
 */
@Composable
fun TabRow(
    modifier: Modifier,
    tabs: Set<AppStatusIssue>,
    onEnableBluetooth: () -> Unit,
    onAllowBluetooth: () -> Unit,
    onAllowMic: () -> Unit,
    onAllowLocation: () -> Unit,
    onEnableNfc: () -> Unit,
    onEnableLocationService: () -> Unit
) {
    val allIssues = listOf(
        BluetoothOff,
        BluetoothPermissionDenied,
        MicPermissionDenied,
        LocationPermissionDenied,
        NfcOff,
        LocationServiceOff
    )
    // Recomputed whenever a new tabs set arrives, because tabs is the remember key.
    val visibleIssues = remember(tabs) { derivedStateOf { allIssues.filter { it in tabs } } }
    val pageCount = visibleIssues.value.size
    if (pageCount == 0) {
        return
    }
    // The page count lambda reads the latest pageCount, so the pager follows the set as issues are
    // added or removed.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    Column(modifier = modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 25.dp),
            pageSpacing = 12.dp
        ) { page ->
            when (visibleIssues.value[page]) {
                BluetoothOff -> PhoneBluetoothPermissionCard(Modifier, onEnableBluetooth)
                BluetoothPermissionDenied -> BluetoothPermissionCard(Modifier, onAllowBluetooth)
                MicPermissionDenied -> MicPermissionCard(Modifier, onAllowMic)
                LocationPermissionDenied -> LocationPermissionCard(Modifier, onAllowLocation)
                NfcOff -> NfcPermissionCard(Modifier, onEnableNfc)
                LocationServiceOff -> PhoneLocationPermissionCard(Modifier, onEnableLocationService)
            }
        }
        // A single page shows no indicator; from two pages up, the indicator tracks
        // pagerState.currentPage.
        if (pageCount > 1) {
            PageIndicator(
                pageCount,
                pagerState.currentPage,
                Modifier.fillMaxWidth().padding(top = 24.dp)
            )
        }
    }
}

/**
 * A full-size Scaffold whose top bar holds the back button followed by the caller's title. The
 * content is padded by the scaffold's inner padding. enabled and onClick go straight to
 * BackButton, so a disabled screen keeps an invisible, inert back slot.
 */
@Composable
fun ThemedSurface(
    modifier: Modifier,
    state: AnimatedVisibilityScope,
    enabled: Boolean,
    onClick: () -> Unit,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val scrolled = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(state) {
        scrolled.value = false
    }
    // The screen's banner takes its own place below the top row (scaffold.BannerSlot).
    val banner = remember { BannerSlot() }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            banner.TopArea {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    BackButton(enabled = enabled, onClick = onClick)
                    title()
                }
            }
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            banner.Body(content)
        }
    }
}

/**
 * The text lives in local saveable state seeded once from value, so later changes to the value
 * argument do not reach the field. Each edit updates the local state first and then notifies the
 * caller.
 */
@Composable
fun SearchField(
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    value: String?,
    hint: String?
) {
    val text = rememberSaveable { mutableStateOf(value ?: "") }
    val textStyle = TextStyle.Default.copy(
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 16.sp
    )
    BasicTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
        modifier = modifier
            .padding(2.dp)
            .defaultMinSize(minWidth = TextFieldDefaults.MinWidth),
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurfaceVariant),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint and the inner field share one box aligned to the start, so the hint
                // sits where typed text will appear and vanishes on the first character.
                if (text.value.isEmpty() && hint != null) {
                    Text(text = hint, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                innerTextField()
            }
        }
    )
}

/**
 * Full-width box with a surface-coloured rounded background. animateContentSize on the inner
 * column animates height changes when the content grows or shrinks.
 */
@Composable
fun CenteredContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(10.dp))
    ) {
        Column(modifier = Modifier.animateContentSize()) {
            content()
        }
    }
}

/**
 * A row with a weighted label, an optional info button and a themed Switch. The label dims to
 * onSurfaceVariant when disabled. The info button appears only when the row is disabled and a
 * tooltip text is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToggleListItem(
    text: String,
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    tooltip: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textColor = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .padding(end = 8.dp),
            style = appTypography().listItem.copy(color = textColor)
        )
        if (!enabled && tooltip != null) {
            // isPersistent keeps the tooltip on screen until it is dismissed, rather than letting
            // it time out.
            val tooltipState = rememberTooltipState(isPersistent = true)
            val scope = rememberCoroutineScope()
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { PlainTooltip { Text(text = tooltip) } },
                state = tooltipState
            ) {
                // show() is a suspend function, so it runs in the remembered coroutine scope from
                // the click handler.
                IconButton(onClick = { scope.launch { tooltipState.show() } }) {
                    Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                }
            }
        }
        val colorScheme = MaterialTheme.colorScheme
        // Disabled thumbs reuse the enabled colours at 0.38 alpha, and both disabled tracks use
        // outlineVariant.
        Switch(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorScheme.onTertiary,
                checkedTrackColor = colorScheme.tertiary,
                uncheckedThumbColor = colorScheme.outline,
                uncheckedTrackColor = colorScheme.tertiaryContainer,
                disabledCheckedThumbColor = colorScheme.onTertiary.copy(alpha = 0.38f),
                disabledCheckedTrackColor = colorScheme.outlineVariant,
                disabledUncheckedThumbColor = colorScheme.outline.copy(alpha = 0.38f),
                disabledUncheckedTrackColor = colorScheme.outlineVariant
            )
        )
    }
}

/**
 * An italic caption with the localised signed-out text, padded to line up with the subtitle in
 * CollapsibleCard.
 */
@Composable
fun SignedOutMessage(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.signed_out),
        modifier = Modifier.padding(start = 5.dp, end = 10.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = appTypography().caption.copy(fontStyle = FontStyle.Italic)
    )
}

/**
 * Shared single-line outlined field for the inputs above. The caller's keyboardOptions are copied
 * with keyboardType, so that argument always replaces any keyboard type the caller put in the
 * options. The supporting text is always present, so an empty error still reserves its line, and a
 * non-empty error turns on the error colours.
 */
@Composable
fun OutlinedTextInput(
    modifier: Modifier,
    value: String,
    label: String?,
    error: String,
    enabled: Boolean,
    maxLength: Int = -1,
    leadingIcon: (@Composable () -> Unit)? = null,
    isPassword: Boolean = false,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    keyboardType: KeyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource? = null,
    onValueChange: (String) -> Unit
) {
    // Starts false, so password text is masked until the lock button is pressed; saveable, so the
    // choice survives configuration changes.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val defaultInteractionSource = remember { MutableInteractionSource() }
    OutlinedTextField(
        value = value,
        onValueChange = {
            if (maxLength < 0 || it.length <= maxLength) {
                onValueChange(it)
            }
        },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        textStyle = appTypography().input,
        label = { if (label != null) Text(text = label) },
        placeholder = {},
        leadingIcon = leadingIcon,
        trailingIcon = {
            if (isPassword) {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                }
            } else if (value.isNotEmpty()) {
                // Clearing calls onValueChange directly with an empty string, outside the length
                // check.
                IconButton(onClick = { onValueChange("") }) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        },
        supportingText = { Text(text = error) },
        isError = error.length > 0,
        visualTransformation = if (isPassword && !passwordVisible.value) {
            PasswordVisualTransformation()
        } else {
            visualTransformation
        },
        keyboardOptions = keyboardOptions.copy(keyboardType = keyboardType),
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource ?: defaultInteractionSource,
        shape = RoundedCornerShape(10.dp)
    )
}

/**
 * Hosts a classic View inside a box sized by aspectRatio (width over height), so with the default
 * of 1.3333334 a 300dp width gives a 225dp height. The view is created once by factory and
 * centred, and update does nothing.
 */
@Composable
fun AspectRatioAndroidView(
    factory: (Context) -> View,
    onRelease: () -> Unit,
    modifier: Modifier,
    aspectRatio: Float = 1.3333334f,
    viewAspectRatio: Float = 1.3333334f
) {
    Box(modifier = modifier.aspectRatio(aspectRatio)) {
        AndroidView(
            factory = { context -> factory(context) },
            modifier = Modifier.align(Alignment.Center),
            update = { }
        )
        // rememberUpdatedState lets the one-time dispose callback call whichever onRelease was
        // passed most recently, even though the effect is keyed on Unit and never restarts.
        val currentOnRelease by rememberUpdatedState(onRelease)
        DisposableEffect(Unit) {
            // Runs when this composable leaves composition, giving the caller the chance to
            // release whatever the view holds.
            onDispose { currentOnRelease() }
        }
    }
}

/** A screen's top row: the back button when [showBack] (report an issue, app status). */
@Composable
fun TabBackHeader(showBack: Boolean, onBack: () -> Unit) {
    // With showBack false the row has no children and takes no height.
    Row(modifier = Modifier.fillMaxWidth()) {
        if (showBack) {
            BackButton(enabled = true, onClick = onBack)
        }
    }
}

/** A screen's status line (a sent report, a refused one): the banner's message while it is visible. */
@Composable
fun StatusMessage(status: BannerState) {
    // Nothing is emitted while the banner is hidden. ERROR events use the theme's error colour;
    // all other event types use onBackground.
    if (status.isVisible.value) {
        Text(
            text = status.message.composeText(androidx.compose.runtime.currentComposer),
            style = appTypography().body,
            color = if (status.eventType == app.ui.AlertType.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}

/** The wide button at the bottom of a screen, its caption [text]. */
@Composable
fun LargeButtonWithText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: ButtonColors,
    border: BorderStroke,
) {
    // Every argument is passed straight to the Material3 Button; only the caption's style is set
    // here.
    Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, border = border) {
        Text(text = text, style = appTypography().button)
    }
}


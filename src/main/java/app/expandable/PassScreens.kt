/*
 * Draws the Compose pieces of the pass screens. These include lockdown cards with their building
 * lists, entry rows with thumbnail, status and an unlock or favorite control, live camera cards,
 * Code 39 barcodes, sliding banners, a tab bar, a bottom sheet and a bouncing-dot loader. The
 * functions nest rather than share state: SectionContainer wraps LockdownCardContent and its
 * DoorInfoRow lines, UnlockControl combines EntrypointThumbnail, LockdownStatus, StarRating or
 * SelectionRow/IconButtonRow and the BottomSheetContent menu, and PassPreview wraps PassCard
 * around DashboardSection. Remembered values such as menu visibility, tap counts, sheet state and
 * the stream player stay local to one composable. Results leave through callback parameters,
 * except that CardItemList writes the chosen tab back into the state it is given.
 */
package app.expandable

import android.graphics.Bitmap
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import camerarepo.CameraRepository
import app.accesspoints2.Building
import app.database.entities.CameraDatabaseModel
import app.accesspoints2.Lockdown
import app.player.StreamPlayer
import theme.appTypography
import app.theme.AppTheme
import app.ui.TapListener
import app.strings.AlertMessage
import app.serializers.UserInfo
import app.accesspoints2.AccessPointsSection
import androidx.compose.ui.draw.blur
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.oned.Code39Writer
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scaffold.BannerSlot

/**
 * Holds every composable as a member of one object with no properties, so callers write
 * PassScreens.Name and no state is kept between calls apart from what each composable remembers
 * itself.
 */
object PassScreens {

    /**
     * Card for a section; an active lockdown draws an error-colored border around it.
     */
    @Composable
    fun SectionContainer(
        mode: Lockdown,
        active: Boolean,
        onPrimary: (Lockdown) -> Unit,
        onSecondary: (Lockdown) -> Unit,
        onTertiary: (String) -> Unit,
        modifier: Modifier,
    ) {
        // The error border is chosen from mode.isActive alone, not from the active parameter; its
        // 8 dp rounding equals the Card shape, so the 3 dp outline follows the card's corners
        // exactly.
        val resolvedModifier = if (mode.isActive) {
            modifier.border(3.dp, MaterialTheme.colorScheme.error, RoundedCornerShape(8.dp))
        } else {
            modifier
        }
        Card(modifier = resolvedModifier, shape = RoundedCornerShape(8.dp)) {
            // Arguments go by position: active becomes expanded, onPrimary becomes onActivate,
            // onTertiary receives the lockdown id on header taps and onSecondary becomes
            // onRelease. Reordering the parameters of either function would silently swap these
            // callbacks.
            LockdownCardContent(mode, active, onPrimary, onTertiary, onSecondary)
        }
    }

    /**
     * Body of a lockdown card (SectionContainer): the name and state row toggles the
     * expansion; expanded, the card lists the lockdown's buildings and offers activation or release
     * where the lockdown allows it.
     */
    @Composable
    fun LockdownCardContent(
        lockdown: Lockdown,
        expanded: Boolean,
        onActivate: (Lockdown) -> Unit,
        onToggleExpanded: (String) -> Unit,
        onRelease: (Lockdown) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The whole header row is the tap target, and it reports lockdown.lockdownId rather
            // than the lockdown, so the caller keys its expansion state by id and passes it back
            // as expanded.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onToggleExpanded(lockdown.lockdownId) }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(lockdown.name, color = MaterialTheme.colorScheme.onSurface, style = appTypography().title)
                // The on-lockdown caption appears only while the lockdown is active; SpaceBetween
                // pushes it to the opposite edge from the name.
                if (lockdown.isActive) {
                    Text(
                        stringResource(R.string.on_lockdown),
                        color = MaterialTheme.colorScheme.error,
                        style = appTypography().caption,
                    )
                }
            }
            // Buildings and actions are composed only while expanded, so collapsing removes them
            // from composition entirely rather than hiding them.
            if (expanded) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                    lockdown.buildings.forEach { DoorInfoRow(it) }
                }
                // At most one action is offered: release for an active lockdown that permits it,
                // activate for an inactive one that permits it. For example, an active lockdown
                // with releaseAllowed false shows only its buildings and no button.
                if (lockdown.isActive && lockdown.releaseAllowed) {
                    // align(Alignment.End) works because the button sits directly in the outer
                    // Column scope, which places it at the card's right edge.
                    TextButton(onClick = { onRelease(lockdown) }, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(R.string.lockdown_release))
                    }
                } else if (!lockdown.isActive && lockdown.activateAllowed) {
                    TextButton(onClick = { onActivate(lockdown) }, modifier = Modifier.align(Alignment.End)) {
                        Text(stringResource(R.string.lockdown_activate))
                    }
                }
            }
        }
    }

    @Composable
    fun DoorInfoRow(door: Building) {
        // Lays out one building line: icon and name grouped at the start, door count and door icon
        // grouped at the end. SpaceBetween puts all free space between the two groups.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_building),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    door.name,
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = appTypography().body,
                )
            }
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // numDoors is shown as its plain toString, so 3 renders as "3" with no plural text
                // or formatting.
                Text(
                    door.numDoors.toString(),
                    modifier = Modifier.padding(end = 5.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = appTypography().body,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_door_small_open),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }

    @Composable
    fun IconSurface(
        modifier: Modifier,
        topBar: @Composable () -> Unit = {},
        content: @Composable () -> Unit,
    ) {
        // fillMaxSize is appended after the caller's modifier, so the surface fills whatever space
        // that modifier leaves, and content is placed straight into it.
        Surface(modifier = modifier.fillMaxSize()) {
            content()
        }
    }

    /**
     * Draws a pill-shaped button whose default colors and border depend on outlined and enabled.
     * The defaults are computed during composition because they read MaterialTheme. Outlined
     * buttons get a transparent container and an outline-colored border dimmed to 38 % alpha when
     * disabled. Filled buttons get a secondary container with a matching secondary border, both
     * switching to tertiary when disabled.
     */
    @Composable
    fun ActionButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        isLoading: Boolean = false,
        enabled: Boolean = true,
        outlined: Boolean = false,
        colors: ButtonColors = if (outlined) {
            // Color.Unspecified as container lets the outlined variant show whatever lies behind
            // it instead of a filled background.
            ButtonColors(
                containerColor = Color.Unspecified,
                contentColor = MaterialTheme.colorScheme.onSurface,
                disabledContainerColor = Color.Unspecified,
                disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            )
        } else {
            ButtonColors(
                containerColor = MaterialTheme.colorScheme.secondary,
                contentColor = MaterialTheme.colorScheme.onSecondary,
                disabledContainerColor = MaterialTheme.colorScheme.tertiary,
                disabledContentColor = MaterialTheme.colorScheme.onSecondary.copy(alpha = 0.38f),
            )
        },
        border: BorderStroke = if (outlined) {
            BorderStroke(
                1.dp,
                if (enabled) MaterialTheme.colorScheme.outline else MaterialTheme.colorScheme.outline.copy(alpha = 0.38f),
            )
        } else {
            BorderStroke(
                1.dp,
                if (enabled) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.tertiary,
            )
        },
    ) {
        // While isLoading the button stays enabled and keeps its ripple, but the click is
        // swallowed here, so repeated taps during a request never call onClick again.
        Button(
            onClick = { if (!isLoading) onClick() },
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(percent = 50),
            colors = colors,
            border = border,
        ) {
            if (isLoading) {
                // The loader dots take the button's content color so they match the text they
                // replace; 6 dp dots with 6 dp gaps make a 30 dp wide row.
                LoadingIndicator(colors.contentColor, 6.dp, Modifier)
            } else {
                Text(text)
            }
        }
    }

    /**
     * The button itself ignores clicks; only the text inside reacts to [onClick].
     */
    @Composable
    fun TappableSurface(
        text: String,
        modifier: Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        // Content padding is zeroed so the text sits directly in the button without the usual
        // inset.
        TextButton(
            onClick = {},
            modifier = modifier,
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(text, modifier = Modifier.clickable(onClick = onClick))
        }
    }

    @Composable
    fun SosLabel(modifier: Modifier = Modifier) {
        // Modifier order sets the layout. The first 8 dp padding is an outer margin outside the
        // background. The later 8 dp horizontal and 4 dp vertical padding inset the text inside
        // the 70 %-alpha surface pill.
        Row(
            modifier
                .padding(8.dp)
                .background(
                    SolidColor(MaterialTheme.colorScheme.surface),
                    RoundedCornerShape(percent = 25),
                    alpha = 0.7f,
                )
                .padding(horizontal = 8.dp)
                .padding(vertical = 4.dp)
        ) {
            Text("SOS", maxLines = 1, style = appTypography().button)
        }
    }

    /**
     * Segmented multi-select; tapping an option toggles its key in the selection.
     */
    @Composable
    fun SegmentedSelector(
        items: List<ToggleOption>,
        selected: List<String>,
        onSelect: (List<String>) -> Unit,
        modifier: Modifier,
    ) {
        // IntrinsicSize.Min makes the row only as tall as its tallest option, so the fillMaxHeight
        // dividers stretch to that height rather than to the whole screen. The outer clip and
        // border give the control its pill ends.
        Row(
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(percent = 50))
                .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(percent = 50))
        ) {
            items.forEachIndexed { index, opt ->
                val isSelected = selected.contains(opt.key)
                // Only the outer segments round their outer corners and the middle ones are
                // square. The when checks index 0 first, so a single option takes the
                // start-rounded shape.
                val shape = when {
                    index == 0 -> RoundedCornerShape(topStart = 50.dp, bottomStart = 50.dp)
                    index == items.size - 1 -> RoundedCornerShape(topEnd = 50.dp, bottomEnd = 50.dp)
                    else -> RoundedCornerShape(0.dp)
                }

                // weight(1f) splits the width equally, e.g. three options each take a third of
                // what is left after the two 1 dp dividers. The background is drawn with the
                // segment shape before the clip so the ripple also stays inside it.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(
                            if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
                            shape,
                        )
                        .clip(shape)
                        .clickable {
                            // The new selection is computed here and handed to onSelect; nothing
                            // is stored locally, so the caller must feed the result back as
                            // selected. Example: with selected [a], tapping b sends [a, b];
                            // tapping a then sends [b].
                            onSelect(if (isSelected) selected - opt.key else selected + opt.key)
                        }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        opt.caption,
                        color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSecondary,
                        maxLines = 1,
                        style = if (isSelected) appTypography().button else appTypography().caption,
                    )
                }

                // Dividers go only between segments, so n options get n − 1 dividers and none at
                // the ends.
                if (index < items.size - 1) {
                    VerticalDivider(
                        modifier = Modifier.width(1.dp).fillMaxHeight(),
                        color = MaterialTheme.colorScheme.outlineVariant,
                    )
                }
            }
        }
    }

    /**
     * Entry row with thumbnail, name/status, and either a favorite star or the unlock button.
     * A long press opens the context menu when [menuEnabled] is set.
     */
    @Composable
    fun UnlockControl(
        name: String,
        isBlurred: Boolean,
        showFavoriteButton: Boolean,
        menuEnabled: Boolean,
        isFavorite: Boolean,
        imageLoader: ImageLoader,
        thumbnailUrl: String?,
        onUnlock: () -> Unit,
        onToggleFavorite: () -> Unit,
        onMenuVisibilityChanged: (Boolean) -> Unit,
        isLockdown: Boolean,
        availability: UnlockAvailability,
        modifier: Modifier = Modifier,
        layout: EntryLayout = EntryLayout.Large,
        showDivider: Boolean,
        unlockStatus: UnlockStatus,
    ) {
        val context = LocalContext.current
        // rememberSaveable keeps the menu flag across activity recreation, so an open menu reopens
        // after rotation.
        val showMenu = rememberSaveable { mutableStateOf(false) }
        // Runs on first composition and on each open or close. With menuEnabled the caller
        // therefore first hears false and then every change; with menuEnabled false nothing is
        // reported.
        LaunchedEffect(showMenu.value) {
            if (menuEnabled) onMenuVisibilityChanged(showMenu.value)
        }
        Row(
            modifier = modifier
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .then(if (isBlurred && !showMenu.value) Modifier.blur(4.dp) else Modifier)
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .pointerInput(menuEnabled, showFavoriteButton) {
                    // A long press opens the menu only when the menu is enabled and the star is
                    // not shown, i.e. only beside the unlock button. The click vibration is
                    // skipped when the Vibrator service is unavailable.
                    detectTapGestures(onLongPress = {
                        if (menuEnabled && !showFavoriteButton) {
                            context.getSystemService(Vibrator::class.java)
                                ?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                            // Opening only sets the flag; the LaunchedEffect above then tells the
                            // caller, and the dropdown below reads the same flag.
                            showMenu.value = true
                        }
                    })
                },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The thumbnail exists only in the large layout. Compact rows start directly with the
            // text, which is why the text's start padding grows from 6 dp to 12 dp there.
            if (layout == EntryLayout.Large) {
                EntrypointThumbnail(
                    imageLoader,
                    thumbnailUrl,
                    Modifier
                        .padding(start = 16.dp, end = 6.dp)
                        .padding(top = 7.dp, bottom = 7.dp),
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the text row the height left after the optional divider;
                // LockdownStatus also takes weight(1f) across, so the trailing button keeps its
                // natural width.
                Row(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LockdownStatus(
                        name,
                        isLockdown,
                        availability,
                        Modifier
                            .weight(1f)
                            .padding(vertical = 7.dp)
                            .padding(end = 6.dp)
                            .padding(start = if (layout == EntryLayout.Large) 6.dp else 12.dp),
                        layout,
                    )
                    // Compact rows add 12 dp vertical padding around the button and large rows
                    // none; large rows also use a 16 dp end inset against 8 dp in compact.
                    val buttonModifier = Modifier
                        .padding(vertical = if (layout == EntryLayout.Compact) 12.dp else 0.dp)
                        .padding(start = 6.dp)
                        .padding(end = if (layout == EntryLayout.Large) 16.dp else 8.dp)
                    // The trailing control is either the favorite star or the unlock button, never
                    // both, which is also why long press is tied to the star being absent.
                    if (showFavoriteButton) {
                        StarRating(isFavorite, onToggleFavorite, buttonModifier)
                    } else {
                        SelectionRow(unlockStatus, onUnlock, buttonModifier)
                    }
                }
                if (showDivider) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth().padding(start = 6.dp),
                        thickness = 1.dp,
                    )
                }
            }
            // The dropdown is composed inside the row so it anchors to it. Its expanded also
            // requires menuEnabled, so turning the menu off while open hides it even though
            // showMenu stays true.
            BottomSheetContent(
                expanded = menuEnabled && showMenu.value,
                onDismiss = { showMenu.value = false },
                isFavorite = isFavorite,
                onToggleFavorite = onToggleFavorite,
                onUnlock = onUnlock,
            )
        }
    }

    /**
     * Context menu of an entry row.
     */
    @Composable
    fun BottomSheetContent(
        expanded: Boolean,
        onDismiss: () -> Unit,
        isFavorite: Boolean,
        modifier: Modifier = Modifier,
        onToggleFavorite: () -> Unit,
        onUnlock: () -> Unit,
    ) {
        // A tap outside only clears the caller's menu flag; each item dismisses first and then
        // runs its own action, and the 3 dp offset places the menu just below its anchor.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss() },
            modifier = modifier.background(MaterialTheme.colorScheme.secondaryContainer, RectangleShape),
            offset = DpOffset(0.dp, 3.dp),
        ) {
            TextLabel(
                stringResource(R.string.unlock),
                {
                    // Dismiss runs before the action, so the menu flag is already cleared when
                    // onUnlock runs; in UnlockControl that closes the menu and reports false to
                    // the caller.
                    onDismiss()
                    onUnlock()
                },
                Modifier,
                R.drawable.ic_door_small_open,
            )
            // The icon mirrors the current favorite state: filled star when already a favorite,
            // outline star otherwise, while the action always toggles.
            TextLabel(
                stringResource(R.string.favorite),
                {
                    onDismiss()
                    onToggleFavorite()
                },
                Modifier,
                if (isFavorite) R.drawable.ic_star_filled_24 else R.drawable.ic_star_24,
            )
        }
    }

    @Composable
    fun TextLabel(text: String, onClick: () -> Unit, modifier: Modifier, iconRes: Int) {
        // The full width is clickable, and the 45 dp start padding on the icon keeps a fixed gap
        // from the text in a narrow menu.
        Row(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text, style = appTypography().body)
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 45.dp),
                tint = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
    }

    @Composable
    fun LockdownStatus(
        title: String,
        active: Boolean,
        availability: UnlockAvailability,
        modifier: Modifier,
        layout: EntryLayout,
    ) {
        // fillMaxHeight takes the row's intrinsic height, and SpaceBetween pins the title to the
        // top and any status line to the bottom.
        Column(
            modifier = modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Large rows use the title style with 20 sp line height and compact rows the caption
            // style with 14 sp, so two lines fit either row height.
            val titleStyle = if (layout == EntryLayout.Large) {
                appTypography().title.copy(lineHeight = 20.sp)
            } else {
                appTypography().caption.copy(lineHeight = 14.sp)
            }
            // weight(1f) gives the title all height not used by the status line; long names are
            // cut to two lines with an ellipsis.
            Text(
                title,
                modifier = Modifier.weight(1f).fillMaxWidth().wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleStyle,
            )
            // Lockdown takes priority over distance: an entry on lockdown that is also too far
            // away shows only the lockdown message. Any other availability yields null and no
            // status line.
            val message = if (active) {
                stringResource(R.string.on_lockdown)
            } else if (availability == UnlockAvailability.TooFarAway) {
                stringResource(R.string.too_far_away_to_unlock)
            } else {
                null
            }
            // The status line is only shown in the large layout.
            if (layout == EntryLayout.Large) {
                if (message != null) {
                    Text(
                        message,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTypography().caption,
                    )
                }
            }
        }
    }

    @Composable
    fun EntrypointThumbnail(
        imageLoader: ImageLoader,
        thumbnailUrl: String?,
        modifier: Modifier,
    ) {
        // Draws a fixed 56 dp square; both branches clip to 12 % rounded corners and crop the
        // image to fill it.
        Box(modifier = modifier.size(56.dp)) {
            // A null URL skips the image request entirely and draws the bundled default thumbnail.
            if (thumbnailUrl == null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_entrypoint_thumbnail_default),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(percent = 12)).aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // The same default drawable serves as placeholder while loading and as fallback on
                // error, so a failed load looks like no URL at all. Loaded images fade in over 100
                // ms through the shared imageLoader.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(thumbnailUrl)
                        .crossfade(100)
                        .build(),
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(percent = 12)).aspectRatio(1f),
                    placeholder = painterResource(id = R.drawable.ic_entrypoint_thumbnail_default),
                    error = painterResource(id = R.drawable.ic_entrypoint_thumbnail_default),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    @Composable
    fun SelectionRow(
        status: UnlockStatus,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // Forces the light theme around the unlock button, so its primary and onSurfaceVariant
        // colors come from the light scheme even when the app is in dark mode.
        AppTheme(darkTheme = false) {
            IconButtonRow(R.drawable.ic_door_small_open, onClick, status, modifier)
        }
    }

    @Composable
    fun DoorCard(
        door: AccessPointsSection,
        isEditing: Boolean,
        expanded: Boolean,
        selection: SnapshotStateList<Any>,
        onItemClick: (Any) -> Unit,
        imageLoader: ImageLoader,
        enabled: Boolean,
        onItemLongClick: (Any) -> Unit,
        itemContent: @Composable (Any, Boolean) -> Unit,
        modifier: Modifier,
    ) {
        // Cards get a shadow only in the dark theme.
        val dark = isSystemInDarkTheme()
        // then() adds the shadow conditionally without breaking the modifier chain; the 8 dp
        // shadow shape equals the card shape.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .then(if (dark) Modifier.shadow(4.dp, RoundedCornerShape(8.dp)) else Modifier),
            shape = RoundedCornerShape(8.dp),
        ) {
            Text(door.name.composeText(currentComposer))
            // Access points are composed only while expanded; expanded is also passed as
            // selectable, so it is true whenever the list exists.
            if (expanded) {
                SelectionList(
                    imageLoader,
                    door.accessPoints as List<Any>,
                    isEditing,
                    expanded,
                    selection,
                    enabled,
                    onItemClick,
                    onItemLongClick,
                    itemContent,
                    Modifier,
                )
            }
        }
    }

    @Composable
    fun AccessStatusRow(
        badge: BadgeContent,
        label: AlertMessage,
        modifier: Modifier,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both badge kinds sit in the same outlined pill with 15 dp corners and a 0.75 dp
            // outline border; the when handles the Icon and Label cases.
            when (badge) {
                is BadgeContent.Icon -> {
                    Box(
                        Modifier
                            .height(IntrinsicSize.Min)
                            .clip(RoundedCornerShape(15.dp))
                            .border(0.75.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(15.dp))
                    ) {
                        // size(21.dp) minus 3 dp padding on each side leaves a 15 dp glyph inside
                        // the pill.
                        Icon(
                            badge.icon,
                            contentDescription = null,
                            modifier = Modifier.size(21.dp).padding(horizontal = 3.dp, vertical = 3.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }

                is BadgeContent.Label -> {
                    Box(
                        Modifier
                            .height(IntrinsicSize.Min)
                            .clip(RoundedCornerShape(15.dp))
                            .border(0.75.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(15.dp))
                    ) {
                        Text(
                            badge.text.composeText(currentComposer),
                            modifier = Modifier.padding(horizontal = 7.dp, vertical = 2.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = appTypography().caption,
                        )
                    }
                }
            }
            // The label follows the badge with 8 dp spacing and is cut to two lines with an
            // ellipsis.
            Text(
                label.composeText(currentComposer),
                modifier = Modifier.padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = appTypography().caption,
            )
        }
    }

    /**
     * Tappable text that counts taps and reports them to [listener].
     */
    @Composable
    fun ActionChip(
        text: String,
        listener: TapListener,
    ) {
        // The counter lives as long as this chip stays in composition and is never reset here, so
        // the listener receives 1, 2, 3 for successive taps.
        val tapCount = remember { mutableIntStateOf(0) }
        // The scope is created once per chip on the main dispatcher, so onTap runs on the main
        // thread after the click handler returns.
        val scope = remember { CoroutineScope(Dispatchers.Main) }
        val interactionSource = remember { MutableInteractionSource() }
        Text(
            text,
            modifier = Modifier
                .clip(RoundedCornerShape(percent = 20))
                .clickable(interactionSource, ripple()) {
                    // The count is incremented inside the click handler, and onTap receives the
                    // state value read when the launched coroutine runs.
                    tapCount.intValue++
                    scope.launch { listener.onTap(tapCount.intValue) }
                }
                .padding(5.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Start,
            style = appTypography().button,
        )
    }

    /**
     * Banner that slides in while [state] is visible and vibrates when it changes.
     */
    @Composable
    fun HapticButton(
        state: BannerState,
        modifier: Modifier = Modifier,
        onDismiss: () -> Unit = {},
    ) {
        // getSystemService may return null, in which case the banner still shows but without
        // vibration.
        val vibrator = LocalContext.current.getSystemService(Vibrator::class.java)
        // Keyed on visibility and message: a vibration fires when the banner appears and again
        // when its message changes while visible, but never when it hides.
        LaunchedEffect(state.isVisible.value, state.message) {
            if (state.isVisible.value) {
                vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
            }
        }
        // The banner is built as a lambda so the same content can be drawn inline or handed to the
        // slot. It slides down from one full height above in 500 ms and back up in 1000 ms, and
        // tapping its text calls onDismiss.
        val banner: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = state.isVisible.value,
                modifier = Modifier,
                enter = slideInVertically(tween(500)) { -it },
                exit = slideOutVertically(tween(1000)) { -it },
            ) {
                Text(state.message.composeText(currentComposer), modifier = Modifier.clickable(onClick = onDismiss))
            }
        }
        // In a login scaffold the banner takes the scaffold's own place below its top bar.
        val slot = BannerSlot.current
        // With no slot provided the banner is drawn where this function is called; otherwise the
        // slot receives the state, the dismiss callback and the banner content.
        if (slot == null) banner() else slot.Hold(state, onDismiss, shown = banner)
    }

    @Composable
    fun CardItemList(
        modifier: Modifier = Modifier,
        state: TabBarState,
        onTabSelected: (String) -> Unit,
    ) {
        // Tabs are read from the state on each composition, so a changed list shows on the next
        // recomposition.
        val tabs = state.tabs()
        val selected = state.selectedTab.value
        // Runs on first composition and whenever selectedTab changes, so the caller also hears the
        // initial tab. Tapping the already selected tab writes the same value and does not call
        // onTabSelected again.
        LaunchedEffect(selected) {
            onTabSelected(selected)
        }
        NavigationBar(modifier = modifier, containerColor = MaterialTheme.colorScheme.secondaryContainer) {
            // A tab is identified by its string: selection compares strings, and clicks write into
            // the shared state rather than calling onTabSelected directly.
            tabs.forEach { tab ->
                NavigationBarItem(
                    selected = tab == selected,
                    onClick = { state.selectedTab.value = tab },
                    icon = {},
                    label = { Text(tab) },
                )
            }
        }
    }

    /**
     * Three bouncing dots, staggered by 300 ms each.
     */
    @Composable
    fun LoadingIndicator(
        color: Color,
        dotSize: Dp,
        modifier: Modifier,
    ) {
        // One infinite transition drives all three dots so they stay in phase; the delays 0, 300
        // and 600 ms make them rise one after another.
        val transition = rememberInfiniteTransition()
        val first = animateDotOffset(transition, 0)
        val second = animateDotOffset(transition, 300)
        val third = animateDotOffset(transition, 600)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoadingDot(dotSize, color, first.value)
            // Gaps equal the dot size, e.g. 6 dp dots give a row 30 dp wide: three dots plus two
            // gaps.
            Spacer(modifier = Modifier.width(dotSize))
            LoadingDot(dotSize, color, second.value)
            Spacer(modifier = Modifier.width(dotSize))
            LoadingDot(dotSize, color, third.value)
        }
    }

    @Composable
    fun LoadingDot(
        dotSize: Dp,
        color: Color,
        offset: Float,
    ) {
        // The offset is negated because positive y moves down, so a value of 10f lifts the dot 10
        // dp up. The offset comes before the background so the circle moves while its layout slot
        // stays put.
        Spacer(
            modifier = Modifier
                .size(dotSize)
                .offset(y = (-offset).dp)
                .background(color, CircleShape)
        )
    }

    @Composable
    fun animateDotOffset(transition: InfiniteTransition, delayMillis: Int): State<Float> {
        val stepMillis = 300
        val jumpHeight = 10f
        // Initial and target are both 0, so every cycle starts and ends at rest and the loop
        // restarts without a jump.
        return transition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                keyframes {
                    // Each cycle lasts three steps, 900 ms, whatever the delay, so all dots share
                    // one period.
                    durationMillis = stepMillis * 3
                    // Example for delay 300: 0 at 300 ms, peak 10 at 450 ms, back to 0 at 600 ms,
                    // then rest until 900 ms. Before the delay the value holds at 0; with delay
                    // 600 the fall ends exactly at 900 ms.
                    0f at delayMillis
                    jumpHeight at delayMillis + stepMillis / 2
                    0f at delayMillis + stepMillis
                }
            ),
        )
    }

    @JvmStatic
    @Composable
    fun SubtitleText(text: String) {
        // The background uses RectangleShape but is drawn after clip(CircleShape), so it still
        // appears as a pill matching the 0.75 dp circular border.
        Box(
            Modifier
                .height(IntrinsicSize.Min)
                .padding(end = 8.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.secondaryContainer, RectangleShape)
                .border(0.75.dp, MaterialTheme.colorScheme.outline, CircleShape)
        ) {
            Text(
                text,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                style = appTypography().label,
            )
        }
    }

    /**
     * Live stream of [camera], tied to the lifecycle of the current owner.
     */
    @Composable
    fun DashboardSection(
        repository: CameraRepository,
        camera: CameraDatabaseModel,
        modifier: Modifier,
        onStreamStart: () -> Unit = {},
        onStreamStop: () -> Unit = {},
    ) {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val player = remember { mutableStateOf<StreamPlayer?>(null) }
        // The observer is rebuilt only when cameraId changes. It captures context, repository and
        // both callbacks at that moment, so lambdas passed later are not seen until the camera
        // changes.
        val observer = remember(camera.cameraId) {
            LiveStreamObserver(context, repository, camera, onStreamStart, onStreamStop)
        }
        // Registering the observer lets it follow the owner's lifecycle events. onDispose detaches
        // it when the owner or camera changes or this leaves composition, before a new one is
        // attached.
        DisposableEffect(lifecycleOwner, camera.cameraId) {
            lifecycleOwner.lifecycle.addObserver(observer)
            // The player is read from the observer right after registering; this state is written
            // only here, so a null player means no video view until the effect runs again.
            player.value = observer.player
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                player.value = null
            }
        }
        if (player.value != null) {
            // The first lambda passes its argument to setVideoSurfaceView of the inner player,
            // reading player.value at call time so a cleared player is skipped.
            VideoPlayerView({ player.value?.player?.setVideoSurfaceView(it) }, {}, modifier, 0f, 0f)
        }
    }

    @Composable
    fun PassCard(
        repository: CameraRepository?,
        camera: CameraDatabaseModel?,
        hideOverlay: Boolean,
        label: AlertMessage,
        modifier: Modifier,
    ) {
        // aspectRatio(1.33f) makes the height width ÷ 1.33, e.g. a 400 dp wide card is about 301
        // dp tall.
        Box(modifier = modifier.aspectRatio(1.33f)) {
            // The stream needs both the repository and the camera; with either null only the
            // overlay label is drawn over an empty box.
            if (repository != null && camera != null) {
                DashboardSection(
                    repository,
                    camera,
                    Modifier.fillMaxWidth().background(Color(0xFF030E16), RectangleShape),
                )
            }
            if (!hideOverlay) {
                // Providing opaque white as LocalContentColor makes the label's Text default to
                // white over the dark video background.
                CompositionLocalProvider(LocalContentColor provides Color(0xFFFFFFFF)) {
                    Text(label.composeText(currentComposer))
                }
            }
        }
    }

    /**
     * Card of one intercom in the intercoms list (LoginScreenLambda kind 2): the camera preview or
     * the title row, the name pill, and when online the talk-down and unlock buttons
     * (TalkDownCardContent, drawn by ProgressChipContent's card form). [onClick] unlocks the
     * intercom with id [subtitle]; [coroutineScope] starts a talk-down with (id, name, has camera).
     * It takes the composer as its Java callers hand it; on recomposition ProgressChipContent's
     * restart form calls it again with the same arguments.
     */
    fun ProgressChip(
        icon: UserInfo,
        title: String,
        contentDescription: String,
        subtitle: String,
        style: CameraDatabaseModel?,
        label: AlertMessage,
        isLoading: Boolean,
        isEnabled: Boolean,
        isSelected: Boolean,
        isVisible: Boolean,
        onClick: (String) -> Unit,
        coroutineScope: (String, String, Boolean) -> Unit,
        contentColor: UnlockStatus,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // startRestartGroup and endRestartGroup must stay paired around the content call; the
        // integer is the group key that identifies this call site to the composer.
        composer.startRestartGroup(2109917219)
        ProgressChipContent(
            modifier, style, icon, isLoading, label, title, isEnabled, contentDescription,
            coroutineScope, subtitle, isSelected, isVisible, contentColor, onClick,
        ).invoke(f1.s_2.of(composer), 1)
        // restart is built from the original arguments, including changed, so a recomposition
        // replays the values captured in this call.
        val restart = ProgressChipContent(
            icon, title, contentDescription, subtitle, style, label, isLoading, isEnabled, isSelected,
            isVisible, onClick, coroutineScope, contentColor, modifier, changed,
        )
        // endRestartGroup returns null when nothing in the group can trigger recomposition; only
        // otherwise is the restart lambda registered with the new composer.
        composer.endRestartGroup()?.updateScope { recomposer, _ -> restart.invoke(f1.s_2.of(recomposer), 0) }
    }

    @Composable
    fun BarcodeImage(
        data: String,
        width: Int,
        height: Int,
        modifier: Modifier,
    ) {
        Box(
            modifier = modifier
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                .padding(5.dp),
            contentAlignment = Alignment.Center,
        ) {
            val bitmap = try {
                // Width 0 lets the writer produce the narrowest matrix for data, one pixel per
                // module, with height rows repeating the same bars.
                val bitMatrix = Code39Writer().encode(data, BarcodeFormat.CODE_39, 0, height)
                val matrixWidth = bitMatrix.width
                val bmp = Bitmap.createBitmap(matrixWidth, height, Bitmap.Config.ARGB_8888)
                // Pixels are set one at a time over matrixWidth × height: set bits become black
                // and clear bits white.
                for (x in 0 until matrixWidth) {
                    for (y in 0 until height) {
                        bmp.setPixel(x, y, if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                    }
                }
                // Scaling to the requested width without filtering keeps the bar edges sharp. For
                // example, a 100-pixel matrix scaled to 300 turns each module into 3 pixels; the
                // height is already final.
                Bitmap.createScaledBitmap(bmp, width, height, false)
            } catch (e: WriterException) {
                // If encoding throws WriterException, bitmap is null and only the padded
                // primary-colored background is drawn.
                null
            }

            bitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = null,
                )
            }
        }
    }

    @Composable
    fun SelectionList(
        imageLoader: ImageLoader,
        items: List<Any>,
        isEditing: Boolean,
        selectable: Boolean,
        selection: SnapshotStateList<Any>,
        enabled: Boolean,
        onItemClick: (Any) -> Unit,
        onItemLongClick: (Any) -> Unit,
        itemContent: @Composable (Any, Boolean) -> Unit,
        modifier: Modifier,
    ) {
        // Lays out two fixed columns with 8 dp gaps; top and bottom padding apply only when items
        // exist, so an empty list takes no extra space.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier.background(MaterialTheme.colorScheme.background, RectangleShape),
            contentPadding = if (items.isNotEmpty()) {
                PaddingValues(top = 8.dp, bottom = 4.dp)
            } else {
                PaddingValues(0.dp)
            },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each item is drawn by the caller's itemContent, which is told whether selection
            // contains it; reading the snapshot list here recomposes items when the selection
            // changes.
            items(items) { item ->
                itemContent(item, selection.contains(item))
            }
        }
    }

    @Composable
    fun ReviewDoneRow(
        done: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // clip comes first so both the ripple and the background are bounded by the pill shape;
        // the background switches to tertiary once done.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(percent = 50))
                .clickable(interactionSource, ripple(), onClick = onClick)
                .background(
                    if (done) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(percent = 50),
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The star stays in the layout but is hidden once done.
            Row(
                modifier = Modifier.alpha(if (done) 0f else 1f).padding(14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_star_24),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.outline,
                )
            }
            // The done label is centered over the invisible star row, which keeps the button the
            // same size in both states.
            if (done) {
                Text(
                    stringResource(R.string.done),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = MaterialTheme.colorScheme.onError,
                    style = appTypography().title,
                )
            }
        }
    }

    @Composable
    fun StarRating(
        filled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Draws a 32 dp circular touch target around a 20 dp icon; only the drawable differs
        // between filled and empty.
        Box(
            modifier = modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable(interactionSource, ripple(), onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            if (filled) {
                Icon(
                    painter = painterResource(R.drawable.ic_star_filled_24),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_star_24),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }

    /**
     * Bottom sheet; callbacks run only after the sheet has finished hiding.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ProfileCard(
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        name: String,
        email: String,
        phone: String,
        role: String,
        status: String,
        modifier: Modifier = Modifier,
    ) {
        // skipPartiallyExpanded makes the sheet open fully and hide directly, with no half-open
        // state in between.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val isDismissed = rememberSaveable { mutableStateOf(false) }
        // hideSheet animates the sheet away and runs afterHide only if the sheet ended hidden. If
        // the hide is interrupted and the sheet is still visible, neither the flag nor the
        // callback changes.
        val hideSheet: (() -> Unit) -> Unit = { afterHide ->
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    isDismissed.value = true
                    afterHide()
                }
            }
        }
        // A dismiss request such as a tap outside or back leads to onLongClick, while a tap on the
        // content leads to onClick; both wait for hideSheet. The empty dragHandle removes the
        // handle.
        ModalBottomSheet(
            onDismissRequest = { hideSheet(onLongClick) },
            modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.tertiaryContainer,
            dragHandle = {},
        ) {
            Column(modifier = Modifier.clickable { hideSheet(onClick) }) {
                Text(name)
                Text(email)
                Text(phone)
                Text(role)
                Text(status)
            }
        }
    }

    @Composable
    fun GovLoginButton(
        modifier: Modifier = Modifier,
        selected: Boolean,
    ) {
        // Selected adds a 10 % outlineVariant tint behind the label and colors the text full
        // outlineVariant; unselected leaves both Unspecified so the surrounding defaults apply.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    if (selected) MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.1f) else Color.Unspecified,
                    RectangleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                stringResource(R.string.gov_login),
                modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                color = if (selected) MaterialTheme.colorScheme.outlineVariant else Color.Unspecified,
                textAlign = TextAlign.Center,
                style = appTypography().button,
            )
        }
    }

    @Composable
    fun IconButtonRow(
        iconRes: Int,
        onClick: () -> Unit,
        status: UnlockStatus,
        modifier: Modifier = Modifier,
    ) {
        // Unlocked shows the primary color and ignores taps; any other status shows
        // onSurfaceVariant at 70 % alpha and calls onClick on tap.
        val background = if (status is UnlockStatus.Unlocked) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
        }
        val interactionSource = remember { MutableInteractionSource() }
        // The 12 dp start padding is applied before size, so it lies outside the 64 dp circle and
        // is not part of the clickable area.
        Box(
            modifier = modifier
                .padding(start = 12.dp)
                .size(64.dp)
                .clip(CircleShape)
                .background(background, RectangleShape)
                .clickable(interactionSource, ripple()) {
                    if (status !is UnlockStatus.Unlocked) onClick()
                },
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
        }
    }

    @Composable
    fun PassPreview(
        repository: CameraRepository,
        title: String,
        subtitle: String,
        description: String,
        camera: CameraDatabaseModel?,
        label: AlertMessage,
        hideOverlay: Boolean,
        showFavoriteButton: Boolean,
        isLockdown: Boolean,
        isBlurred: Boolean,
        onMenuVisibilityChanged: (Boolean) -> Unit,
        footer: @Composable (String) -> Unit,
        unlockStatus: UnlockStatus,
        modifier: Modifier,
    ) {
        // Forces the light theme for the card and footer; the footer lambda receives the title,
        // and PassCard gets the full width.
        AppTheme(darkTheme = false) {
            Column(modifier = modifier) {
                PassCard(repository, camera, hideOverlay, label, Modifier.fillMaxWidth())
                footer(title)
            }
        }
    }

    @Composable
    fun PanicButton(
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // The whole area given by modifier is clickable with a ripple, and the 24 dp error-colored
        // icon is centered within it.
        Box(
            modifier = modifier.clickable(interactionSource, ripple()) { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(R.drawable.ic_panic_button),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.error,
                )
            }
        }
    }
}

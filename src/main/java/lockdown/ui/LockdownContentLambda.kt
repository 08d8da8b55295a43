/*
 * Bundles eight unrelated behaviours behind one three-argument function object, chosen by `caseId`
 * and fed by the captured `primary` and `secondary` values. Case 0 picks a pager snap offset from
 * a drag speed. Case 6 handles an account selection, case 2 applies a typeface span to a text
 * range, and the last case forwards drag pointer changes to a listener channel. The remaining
 * cases emit Compose UI: the lockdown confirmation sheet, a clickable banner surface, a clickable
 * single-line label and an add-account row. These composable cases read the `Composer` from `p2`.
 * Cases 1, 4 and 5 also read change flags from `p3` and skip to the group end when `shouldExecute`
 * declines. Lambdas handed to child composables are cached with `rememberedValue` and rebuilt only
 * when their inputs change, so children receive the same instance across recompositions.
 */
package lockdown.ui

import accounts.AccountPickerState
import actions.ClickLambda
import actions.ValueLambda
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import bannercontent.BannerContentLambda
import channelfactory.ChannelFactory
import clickables.BannerClickLambda
import com.meltelin.MeltelinPass.R
import app.expandable.BannerState
import components.PrimaryBanner
import components.RowComposables
import components.SecondaryBanner
import app.expandable.SettingsComposables
import composable.ComposableLambdas
import coroutines.Builders
import errors.Errors
import font.FontResolver
import font.FontWeightValue
import font.ResolvedTypeface
import geometry.OffsetValue
import gestures.DragDelta
import gestures.DragListenerLambda
import gestures.DragNode
import gestures.Orientation
import graphics.ColorUtils
import interactions.InteractionSources
import interactionsource.MutableInteractionSource
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import linked.CacheEntry
import lockdown.LockdownItem
import lockdown.Tracking
import lockdownconfirm.ActivateLockdown
import app.nfc.NfcBottomSheetKt
import lockdownconfirm.ReleaseLockdown
import app.lockdown.LockdownBottomSheetState
import material.ButtonColors
import app.ui3.ColorTokens
import material.Dividers
import material.LocalColorTokens
import app.ui3.SurfaceDefaults
import app.ui3.TextComposable
import node.NodeSetters
import nodeutil.NodeUtil
import pointer.PointerChange
import app.widget.compat.Composer
import runtime.Composers
import runtime.MutableState
import runtime.Updaters
import shape.CornerSize
import shape.RoundedShape
import shape.RoundedShapes
import snapping.SnapThresholds
import spans.SpanBuilder
import strings.StringResources
import text.SpanStyleSpec
import textspans.TypefaceSpan
import textstyle.TextAlignment
import theme.AppTheme
import typefaces.TypefaceCache
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import uiutil.OnlineUiState
import unit.LayoutDirection
import velocity.VelocityTracker
import velocitytracking.VelocityTracking
import kotlin.math.abs
import kotlin.math.min

class LockdownContentLambda(
    val primary: Any?,
    val caseId: Int,
    val secondary: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Banner shortcut: fixes `caseId` to 3, the branch that casts `primary` to `BannerState` and
     * `secondary` to a click action.
     */
    constructor(bannerState: BannerState, action: () -> Any?) : this(bannerState, 3, action)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Snap-target branch. `p1` is compared against the minimum fling velocity
                // converted to pixels, so it acts as a speed. `p2` and `p3` are the two candidate
                // offsets, and the branch returns one of them.
                val args = primary as Lockdown
                val direction = secondary as LayoutDirection
                val firstVisibleItemOffset = p1 as Float
                val primarySetItemSize = p2 as Float
                val startToEndSetItemSize = p3 as Float

                var swipedRight = OnlineUiState.isScrollingForward(args, firstVisibleItemOffset)
                // For a horizontal pager in a non-LTR layout, the swipe sense is inverted so that
                // later branches can treat "right" uniformly.
                if (!args.layoutInfo().orientation.equals(Orientation.Vertical) && direction != LayoutDirection.Ltr) {
                    swipedRight = !swipedRight
                }
                val pageSizeWithSpacing = args.layoutInfo().pageSizeWithSpacing
                // Guard against dividing by zero: with no measured page size, the pager counts as
                // sitting exactly on a page.
                val closestItem = if (pageSizeWithSpacing == 0) {
                    0f
                } else {
                    // Position in pages. For example, a page offset of 150 with
                    // `pageSizeWithSpacing` 100 gives 1.5.
                    OnlineUiState.pageOffset(args).div(pageSizeWithSpacing)
                }
                // `toInt` truncates toward zero, so the fraction keeps its sign. For example, -1.3
                // gives -0.3 and 1.5 gives 0.5.
                val closestItemFractionPart = closestItem - closestItem.toInt()
                val density = args.density
                // Classifies the speed: 0 means slower than the fling threshold in either
                // direction, 1 means a fast positive speed (choose `p3`), and 2 means a fast
                // negative speed (choose `p2`).
                val isPrimarySet = when {
                    abs(firstVisibleItemOffset) < density.toPx(SnapThresholds.minFlingVelocity) -> 0
                    firstVisibleItemOffset > 0 -> 1
                    else -> 2
                }
                return when (isPrimarySet) {
                    0 -> {
                        // Only strictly more than half a page counts. A fraction of exactly 0.5
                        // falls through to the later tests.
                        if (abs(closestItemFractionPart) > 0.5f) {
                            // If we've snapped more than 50% from one set to another,
                            // show other set depending on [swipedRight]
                            if (swipedRight.not()) primarySetItemSize else startToEndSetItemSize
                        } else if (abs(closestItem) >= abs(
                                min(args.density.toPx(PagerSnapDefaults.positionThreshold), args.pageSize() / 2f) / args.pageSize()
                            )
                        ) {
                            // If we're more than the threshold in the same direction, show other set
                            if (swipedRight) primarySetItemSize else startToEndSetItemSize
                        } else {
                            // Otherwise snap to the closest set
                            if (abs(primarySetItemSize) < abs(startToEndSetItemSize)) {
                                // Slow drag near a page, so the candidate with the smaller
                                // magnitude wins. For example, `p2` = -30 and `p3` = 70 yields
                                // -30. On equal magnitudes `p3` is returned.
                                primarySetItemSize
                            } else {
                                startToEndSetItemSize
                            }
                        }
                    }
                    // Fast positive speed: the decision ignores position and direction entirely.
                    1 -> startToEndSetItemSize
                    2 -> primarySetItemSize
                    else -> 0f
                }
            }

            // Confirmation sheet for a lockdown change. `state.mutation` is compared by identity
            // with the activate and release singletons to pick the title, the subtitle and the
            // button label. Any other value yields empty strings. Every branch opens its own
            // replace group with a distinct key and closes it with `end(false)`, so switching
            // between activate and release replaces that group's contents instead of reusing them.
            1 -> {
                val state = primary as LockdownBottomSheetState
                val onProceed = secondary as (Any?) -> Any?
                val composer = p2 as Composer
                val mutationType = p3 as Int

                val activate = ActivateLockdown.INSTANCE
                val release = ReleaseLockdown.INSTANCE
                // Bit 0 and the masked bits of `mutationType` tell the composer whether this call
                // may be skipped. When it may, `skipToGroupEnd` leaves the previously emitted UI
                // in place.
                if (composer.shouldExecute(mutationType and 1, (mutationType and 0x11) != 16)) {
                    val horizontalPadding = 15f
                    val modifier = BaseModifier.instance
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        modifier,
                        horizontalPadding,
                        0f,
                        horizontalPadding,
                        0f,
                        10,
                    )
                    val titleStyle = AppTheme.typography(composer).title
                    val typeMutation = state.mutation
                    val lockdownState = state.lockdown

                    val title =
                        when (typeMutation) {
                            activate -> {
                                composer.startReplaceGroup(1839821457)
                                val text = StringResources.stringResource(
                                    R.string.lockdowns_activate_confirmation_title,
                                    composer,
                                )
                                composer.end(false)
                                text
                            }
                            release -> {
                                composer.startReplaceGroup(1839825104)
                                val text = StringResources.stringResource(
                                    R.string.lockdowns_release_confirmation_title,
                                    composer,
                                )
                                composer.end(false)
                                text
                            }
                            else -> {
                                composer.startReplaceGroup(1200086859)
                                composer.end(false)
                                ""
                            }
                        }

                    TextComposable.text(
                        title,
                        titleModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        TextAlignment(5),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        48,
                        0,
                        130044,
                    )

                    // A missing lockdown still opens and closes an empty group with its own key.
                    // This keeps the group structure balanced while omitting the header and the
                    // item list.
                    if (lockdownState == null) {
                        composer.startReplaceGroup(1200170870)
                        composer.end(false)
                    } else {
                        val deviceName = lockdownState.name
                        val deviceItems = lockdownState.items
                        composer.startReplaceGroup(1200170871)
                        // The subtitle is built from the formatted activate or release string,
                        // with `deviceName` as its only format argument.
                        val subtitleModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding)

                        val subtitle =
                            when (typeMutation) {
                                activate -> {
                                    composer.startReplaceGroup(-760438399)
                                    val text = StringResources.formattedStringResource(
                                        R.string.lockdowns_activate_confirmation_subtitle,
                                        arrayOf<Any?>(deviceName),
                                        composer,
                                    )
                                    composer.end(false)
                                    text
                                }
                                release -> {
                                    composer.startReplaceGroup(-760434048)
                                    val text = StringResources.formattedStringResource(
                                        R.string.lockdowns_release_confirmation_subtitle,
                                        arrayOf<Any?>(deviceName),
                                        composer,
                                    )
                                    composer.end(false)
                                    text
                                }
                                else -> {
                                    composer.startReplaceGroup(-2098514259)
                                    composer.end(false)
                                    ""
                                }
                            }

                        // Shows the lockdown's name together with the subtitle chosen above.
                        NfcBottomSheetKt.confirmationHeader(
                            deviceName,
                            subtitle,
                            subtitleModifier,
                            composer,
                            384,
                        )

                        // Column node holding one row per affected lockdown item
                        val itemsModifier = androidx.compose.foundation.layout.a_2.p(
                            modifier,
                            horizontalPadding,
                            0f,
                            horizontalPadding,
                            0f,
                            10,
                        )
                        // Emits a column node by hand. `startReusableNode` must come first, then
                        // either `createNode` on first insertion or `useNode` on reuse, then the
                        // setters. Closing it needs `end(true)` for the node, followed by
                        // `end(false)` for the enclosing 1200170871 group. Reordering or dropping
                        // any of these calls unbalances the composition.
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                            Arrangements.top,
                            Alignments.start,
                            composer,
                            0,
                        )
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentLocalMap()
                        val materializedModifier = Modifiers.materialize(composer, itemsModifier)
                        val nodeFactory = NodeSetters.constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                        Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                        val setKeyHash = NodeSetters.setCompositeKeyHash
                        // The key hash is written only on insertion or when the remembered value
                        // differs. On other recompositions the node keeps the hash it already has.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        Updaters.set(NodeSetters.setModifier, composer, materializedModifier)
                        composer.startReplaceGroup(795480896)
                        // Each entry of `lockdown.items` is cast to `LockdownItem` and gets one
                        // row. An item of any other type throws, and an empty list emits an empty
                        // column.
                        deviceItems.forEach { item -> SettingsComposables.lockdownItem(item as LockdownItem, composer, 48) }
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    }

                    // With no lockdown state, the button is never shown as loading.
                    val confirmButtonLoading = lockdownState?.loading ?: false
                    val confirmButtonLabel =
                        when (typeMutation) {
                            activate -> {
                                composer.startReplaceGroup(1839866330)
                                val text = StringResources.stringResource(R.string.activate, composer)
                                composer.end(false)
                                text
                            }
                            release -> {
                                composer.startReplaceGroup(1839869241)
                                val text = StringResources.stringResource(R.string.release, composer)
                                composer.end(false)
                                text
                            }
                            else -> {
                                composer.startReplaceGroup(1201433003)
                                composer.end(false)
                                ""
                            }
                        }
                    // The confirmation setting's `enabled` flag is passed as the button's
                    // `showPasswordVerification` argument.
                    val showPasswordVerification = state.confirmation.enabled

                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                    val buttonPadding = 50f
                    val paddedButtonModifier = androidx.compose.foundation.layout.a_2.o(
                        buttonModifier,
                        buttonPadding,
                        horizontalPadding,
                        buttonPadding,
                        65f,
                    )
                    val colorsLocal = LocalColorTokens.local
                    // All four button colours come from the theme's colour tokens. The disabled
                    // pair reuses the primary and on-primary tokens at 0.38 alpha, so disabled
                    // buttons fade the same colours.
                    val containerColor = (composer.consume(colorsLocal) as ColorTokens).primary
                    val contentColor = (composer.consume(colorsLocal) as ColorTokens).onPrimary
                    val disabledContainerColor =
                        ColorUtils.withAlpha((composer.consume(colorsLocal) as ColorTokens).primary, 0.38f)
                    val disabledContentColor =
                        ColorUtils.withAlpha((composer.consume(colorsLocal) as ColorTokens).onPrimary, 0.38f)
                    val buttonColors = ButtonColors(
                        containerColor,
                        contentColor,
                        disabledContainerColor,
                        disabledContentColor,
                    )
                    val border = androidx.compose.foundation.r_2.a(ColorUtils.TRANSPARENT, 0)

                    // The click action is rebuilt when `onProceed` or `state` changes, or when
                    // nothing is stored yet. Otherwise the stored instance is reused, so
                    // `confirmButton` receives the same lambda across recompositions.
                    val clickChanged = composer.changed(onProceed) or composer.changed(state)
                    var onConfirm = composer.rememberedValue()
                    if (clickChanged || onConfirm === Composers.empty) {
                        onConfirm = androidx.compose.foundation.s_2(onProceed, 13, state)
                        composer.updateRememberedValue(onConfirm)
                    }
                    SettingsComposables.confirmButton(
                        confirmButtonLabel,
                        onConfirm as () -> Any?,
                        paddedButtonModifier,
                        showPasswordVerification,
                        confirmButtonLoading,
                        false,
                        buttonColors,
                        border,
                        composer,
                        12582912,
                        32,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                // Styles `spannableString` from `start` up to `endText` with a typeface resolved
                // from `spanStyle`. `secondary` supplies the typeface cache and its resolver.
                val spannableString = primary as Spannable
                val preWrappedTextDetails = secondary as SpanBuilder
                val spanStyle = p1 as SpanStyleSpec
                val start = p2 as Int
                val endText = p3 as Int

                val fontFamily = spanStyle.fontFamily
                // Null style fields fall back to fixed defaults before resolution:
                // `FontWeightValue.DEFAULT` for weight, 0 for style and 65535 for synthesis.
                val fontWeight = spanStyle.fontWeight ?: FontWeightValue.DEFAULT
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535

                val typefaceCache = preWrappedTextDetails.typefaces as TypefaceCache
                val resolved =
                    (typefaceCache.resolver as FontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)

                // A `ResolvedTypeface` result is used directly. Any other result is pushed onto
                // the head of the cache's linked `entries` list, and its value is used from there.
                val weightedTypeface =
                    if (resolved is ResolvedTypeface) {
                        resolved.value
                    } else {
                        val fontSettings = typefaceCache.entries

                        // Remember the resolution so the result stays reachable
                        val updatedSettingsList = CacheEntry(resolved, fontSettings)

                        typefaceCache.entries = updatedSettingsList

                        updatedSettingsList.value
                    }

                // The resolved value must be a `Typeface`, or the cast throws.
                // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps text inserted at either boundary outside the
                // span.
                spannableString.setSpan(
                    TypefaceSpan(1, weightedTypeface as Typeface),
                    start,
                    endText,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                Unit
            }

            3 -> {
                // Banner surface. This branch reads only the `Composer` from `p2` and has no skip
                // check of its own.
                val state = primary as BannerState
                val onClick = secondary as () -> Any?
                val composer = p2 as Composer
                val paddingModifier = androidx.compose.foundation.layout.c_2.c(BaseModifier.instance, 1f)
                val flatCorner = 0f
                val roundCorner = 8f
                // The first two corner sizes are 0 and the last two are 8, so only one edge of the
                // banner is rounded.
                val clippedModifier = OnlineUiState.clip(
                    paddingModifier,
                    RoundedShape(
                        CornerSize(flatCorner),
                        CornerSize(flatCorner),
                        CornerSize(roundCorner),
                        CornerSize(roundCorner),
                    ),
                )
                // `BannerClickLambda` is rebuilt when the banner state instance or `onClick`
                // changes. Otherwise the remembered action is reused.
                val clickChanged = composer.changedInstance(state) or composer.changed(onClick)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction === Composers.empty) {
                    clickAction = BannerClickLambda(state, 5, onClick)
                    composer.updateRememberedValue(clickAction)
                }
                val clickableModifier =
                    androidx.compose.foundation.r_2.m(
                        clippedModifier,
                        null,
                        clickAction as () -> Any?,
                        15,
                    )

                // The banner kind picks the container colour: the `primary` token for
                // `PrimaryBanner` and the `accent` token for `SecondaryBanner`. Any other kind
                // ends in `noWhenBranchMatched`, and the branch returns null without drawing a
                // surface.
                val containerColor =
                    when (state.kind) {
                        PrimaryBanner.INSTANCE -> {
                            composer.startReplaceGroup(-1126162431)
                            val color = (composer.consume(LocalColorTokens.local) as ColorTokens).primary
                            composer.end(false)
                            color
                        }

                        SecondaryBanner.INSTANCE -> {
                            composer.startReplaceGroup(-1126160118)
                            val color = (composer.consume(LocalColorTokens.local) as ColorTokens).accent
                            composer.end(false)
                            color
                        }

                        else -> {
                            composer.startReplaceGroup(-1126165188)
                            composer.end(false)
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }

                // The surface content is a remembered `BannerContentLambda` bound to the same
                // `state`, stored under a fixed key so it survives recompositions.
                SurfaceDefaults.surface(
                    clickableModifier,
                    null,
                    containerColor,
                    0L,
                    0f,
                    0f,
                    ComposableLambdas.rememberLambda(2113273879, BannerContentLambda(25, state), composer),
                    composer,
                    12582912,
                    122,
                )
                Unit
            }

            4 -> {
                // Clickable text label: `primary` is the click handler and `secondary` is the text
                // to show.
                val onClick = primary as () -> Any?
                val text = secondary as String
                val composer = p2 as Composer
                val mutationType = p3 as Int

                if (composer.shouldExecute(mutationType and 1, (mutationType and 0x11) != 16)) {
                    val paddingModifier =
                        androidx.compose.foundation.layout.c_2.f(
                            BaseModifier.instance,
                            34f,
                            0f,
                            2,
                        )

                    // The remembered value is used as the interaction source. Only when nothing is
                    // stored yet is a new one obtained through `InteractionSources.remember`.
                    val rememberedSource = composer.rememberedValue()
                    val interactionSource = (
                        if (rememberedSource === Composers.empty) InteractionSources.remember(composer) else rememberedSource
                        ) as MutableInteractionSource
                    // The two constant flags are checked alongside `onClick`, so the `ClickLambda`
                    // is rebuilt only when one of the three reports a change or nothing is stored
                    // yet.
                    val clickChanged =
                        composer.changedFlag(true) or composer.changedFlag(false) or composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    if (clickChanged || clickAction === Composers.empty) {
                        clickAction = ClickLambda(9, onClick)
                        composer.updateRememberedValue(clickAction)
                    }

                    val clickableModifier =
                        androidx.compose.foundation.r_2.l(
                            paddingModifier,
                            interactionSource,
                            null,
                            false,
                            null,
                            clickAction as () -> Any?,
                            28,
                        )

                    // Box node wrapping the single-line label
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    // Emits the box node with the same start, create-or-reuse and setter sequence
                    // as the column in case 1. Here it is closed by the `end(true)` after the
                    // text.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materializedModifier = Modifiers.materialize(composer, clickableModifier)
                    val nodeFactory = NodeSetters.constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                    Updaters.set(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUtil.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(NodeSetters.setModifier, composer, materializedModifier)

                    val secondaryTypography = AppTheme.typography(composer).body
                    // The text colour comes from the `content` colour token, and the text style is
                    // the theme's body typography.
                    val textColor = (composer.consume(LocalColorTokens.local) as ColorTokens).content

                    TextComposable.text(
                        text,
                        null,
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        secondaryTypography,
                        composer,
                        0,
                        24576,
                        114682,
                    )
                    // The empty group with a fixed key sits inside the box. `end(true)` then
                    // closes the box node opened above.
                    composer.startReplaceGroup(-153752834)
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val accounts = primary as List<*>
                val onWrappedClick = secondary as () -> Any?
                val composer = p2 as Composer
                val mutationType = p3 as Int

                if (composer.shouldExecute(mutationType and 1, (mutationType and 0x11) != 16)) {
                    // The divider is drawn only when there are more than one accounts. For
                    // example, a list of one account gets no divider. Both paths open a group with
                    // its own key and share the `end(false)` below.
                    if (accounts.size > 1) {
                        composer.startReplaceGroup(-1145221336)
                        Dividers.horizontal(
                            androidx.compose.foundation.layout.c_2.c(BaseModifier.instance, 1f),
                            1f,
                            0L,
                            composer,
                            54,
                            4,
                        )
                    } else {
                        composer.startReplaceGroup(-1149283731)
                    }
                    composer.end(false)

                    val rowModifier = androidx.compose.foundation.layout.c_2.c(BaseModifier.instance, 1f)
                    val cornerRadius = 6f
                    val clippedModifier = OnlineUiState.clip(
                        rowModifier,
                        RoundedShapes.rounded(0f, 0f, cornerRadius, cornerRadius, 3),
                    )
                    // The row pairs a literal "+" with the localized add-account label, and its
                    // bottom corners are clipped to radius 6.
                    val label = StringResources.stringResource(R.string.add_account, composer)
                    val clickChanged = composer.changed(onWrappedClick)
                    var clickAction = composer.rememberedValue()
                    // `ValueLambda` wraps `onWrappedClick`. It is rebuilt only when
                    // `onWrappedClick` changes or nothing is stored yet.
                    if (clickChanged || clickAction === Composers.empty) {
                        clickAction = ValueLambda(9, onWrappedClick)
                        composer.updateRememberedValue(clickAction)
                    }

                    RowComposables.actionRow(
                        "+",
                        label,
                        "",
                        "",
                        true,
                        clippedModifier,
                        clickAction as (Any?, Any?) -> Any?,
                        false,
                        false,
                        composer,
                        12610950,
                        256,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                // Account selection callback, invoked with an id, a name and an email. The order
                // is fixed: record the selection, close the picker by setting the `MutableState`
                // to false, then pass the same three values to `onSelect`.
                val policy = primary as AccountPickerState
                val accountSelector = secondary as MutableState
                val id = p1 as String
                val name = p2 as String
                val email = p3 as String
                Tracking.recordSelection(id, name, email)
                accountSelector.setValue(false)
                policy.onSelect.invoke(id, name, email)
                Unit
            }

            else -> {
                // Drag handler: `p1` is the pointer change checked by `canDrag`, `p2` the change
                // whose position is used, and `p3` the offset subtracted from that position.
                val screen = primary as DragNode
                val defaultItemSpacing = secondary as VelocityTracker
                val leftX = p1 as PointerChange
                val size = p2 as PointerChange
                val offset = p3 as OffsetValue
                // Reset on every call, including calls where `canDrag` rejects the change.
                screen.accumulatedDelta = 0L

                // `canDrag` must return a `Boolean`, or the cast throws. A rejected change records
                // no velocity and sends no event.
                if (screen.canDrag.invoke(leftX) as Boolean) {
                    // Start the event listener once, creating its channel on first use
                    if (!screen.listening) {
                        if (screen.events == null) {
                            screen.events = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                        }
                        // `listening` is set before the launch, so later pointer changes reuse the
                        // running `DragListenerLambda` instead of starting another one. The
                        // channel is created only if `events` is still null.
                        screen.listening = true
                        Builders.launch(
                            screen.nodeScope(),
                            null,
                            null,
                            DragListenerLambda(screen, null),
                            3,
                        )
                    }

                    // Each accepted pointer change is fed to the velocity tracker in `secondary`.
                    VelocityTracking.addPointer(
                        defaultItemSpacing,
                        leftX,
                        0L,
                    )

                    // The delta sent is `p2`'s position minus `p3`'s packed offset. The `?.` skips
                    // the send if `events` is null.
                    val screenSize = OffsetValue.subtract(size.position, offset.packedValue)
                    screen.events?.trySend(DragDelta(screenSize))
                }

                Unit
            }
        }
    }
}

/*
 * Bundles many unrelated two-argument callbacks into one Function2 class. Its invoke switches on
 * caseId and reads the three captured slots, first, second and third, with casts chosen per case.
 * Most cases pass the slots and the Composer in p1 to one composable function. Case 5 lays out the
 * app status screen and case 16 the lock button with its unlock overlay. Cases 10, 23 and 24
 * launch a dial animation, track a drag and dispatch scrolling. The constructors only fill the
 * slots in different parameter orders, so callers must pair each caseId with objects of the types
 * that branch casts to.
 */
package app.compose

import androidx.compose.foundation.c2_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.r_2

import app.accesspoints.AccessPointsBannerState

import animation.AnimatableFloat

import appstatus.AppStatusComposables

import banner.BannerComposables

import callbacks.Action
import callbacks.Function2
import callbacks.Function3
import callbacks.ValueHandler

import channels.EventChannel

import clipping.ModifierClips

import collectors.FlowCollectors

import com.meltelin.MeltelinPass.R

import coroutines.CoroutineJob
import coroutines.CoroutineUtils

import dial.DialState

import dialanimation.AnimateDialLambda

import dialstyle.DialStyle

import dialview.DialComposables

import drag.DragCallback

import draghandlers.DragHandlers

import effects.EffectLambda

import errors.Errors

import flow.EventFlow

import geometry.Offset

import gestures.DragEvent
import gestures.DragNode
import gestures.ScrollDispatcher
import gestures.ScrollingLogic

import graphics.BasicShape
import graphics.BlendColorFilter
import graphics.Colors
import graphics.ShapeDefaults

import helpers.NodeKeyHelpers

import interactions.MutableInteractions

import app.issuereport.IssueReportUiKt
import issuereport.IssueReportViewModel

import itemlist.ItemListComposables
import itemlist.ItemListState

import items.ItemListViewModel

import kotlin.jvm.internal.Ref

import layouts.Arrangements
import layouts.BoxLayout
import layouts.ColumnLayout
import layouts.ColumnMeasurePolicy
import layouts.RowLayout
import ui.layout.RowMeasurePolicy
import layouts.VerticalArrangement

import lifecycleui.LifecycleEffects

import lockdownsmodel.LockdownsUiState
import lockdownsmodel.LockdownsViewModel

import lockdownsui.LockdownsScreen

import login.LoginFlowKt

import material.ColorSchemeLocals
import app.ui3.ColorTokens
import app.ui3.IconComposable
import material.ProgressIndicators
import material.RippleIndication
import material.Ripples
import app.ui3.TextComposable

import measure.MeasurePolicy

import menu.MenuComposables

import menustate.MenuItemSpec

import app.call.ui.MicControls

import app.nfc.NfcBottomSheetKt
import app.nfc.NfcBottomSheetUiState

import node.NodeFactory
import node.NodeSetter
import node.NodeUpdaters
import node.NodeUtils

import onboarding.OnboardingState
import app.onboarding.OnboardingViewModel

import options.OptionComposables

import app.organization.EnterOrganizationNameScreenKt

import painter.Painter

import pointer.PointerInputChange

import app.widget.compat.Composer
import app.widget.compat.ComposerHelpers
import app.widget.compat.ComposerKey
import app.widget.compat.EmptyComposerKey
import app.widget.compat.ValueStateFactory

import runtimeinternal.ComposableLambda
import runtimeinternal.LocalMap

import screens.LoginFlowActions
import app.onboarding.PermissionHandlerState
import screens.ScreenNavigator

import semantics.SemanticsModifiers

import semanticslambdas.SemanticsLambda

import session.SessionInfo

import app.expandable.BottomNavigationBarState
import app.expandable.ConditionalInvoke
import settings.Loading
import settings.LockState
import settings.Locked
import app.expandable.SettingsComposables
import settings.StatusComposables
import settings.Unlocking

import settingsmodel.SettingItem

import shapes.RoundShapes

import shared.SharedComposables

import sources.InteractionSources

import status.AppStatusFlags
import app.player.state.AppStatusScreenUiState
import app.player.state.AppStatusViewModel

import strings.StringResources

import text.TextStyleSpec

import theme.AppTheme

import ui.Alignments
import ui.ComposeModifier
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.ModifierMaterializer

import app.di.BleUnlockStateHolder

/** Shared two-argument callback whose behaviour is selected by [caseId]. */
class StatusScreenLambda : Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 25 have their own branches, and every other value,
     * including negatives, falls to the final else branch that shows LockdownsContent. It is fixed
     * at construction, so one instance always runs the same branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The three slots hold the objects a case captured, and their types differ per caseId. Types
     * are checked only by the casts in invoke, so a wrong pairing fails there with
     * ClassCastException rather than at construction. Wherever a case takes a ComposeModifier, it
     * is kept in first.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(permissionState: PermissionHandlerState, actions: LoginFlowActions, modifier: ComposeModifier) {
        // Fixes caseId to 15, the login branch, so the arguments land in the slots that branch
        // reads: permissionState in second, actions in third and modifier in first.
        this.caseId = 15
        this.second = permissionState
        this.third = actions
        this.first = modifier
    }

    /**
     * Runs the behaviour chosen by caseId. For composable cases p1 is the Composer and p2 an Int
     * of change flags. For cases 10 and 24 both arguments are Floats, and for case 23 they are a
     * PointerInputChange and an Offset. Every branch returns Unit except the unmatched lock-state
     * path of case 16, which returns null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity with rememberedValue() in cases 15 and 16, to tell that
        // nothing has been stored yet.
        val empty: ComposerKey = EmptyComposerKey.EMPTY
        // Shape passed with each background colour to r_2.h in cases 5 and 16; it is read here for
        // every case.
        val rectangle: BasicShape = ShapeDefaults.RECTANGLE
        when (caseId) {
            // Forwarding branch: the captured slots and the Composer go to Button. p2 is cast only
            // to check its type and its value is not used; a constant run through
            // ComposerHelpers.updateChangedFlags is passed instead. Most later forwarding cases
            // follow this shape with a different target and constant.
            0 -> {
                val modifier = first as ComposeModifier
                val content = second as Function3
                val lambda = third as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                ButtonComposables.Button(modifier, content, lambda, composer, ComposerHelpers.updateChangedFlags(3073))
                return Unit
            }
            // Shows one option row for holder and optionId. Both third and second are cast to
            // distinct types, so swapping them at construction fails the casts.
            1 -> {
                val holder = second as BleUnlockStateHolder
                val optionId = third as String
                val modifier = first as ComposeModifier
                val composer = p1 as Composer
                p2 as Int
                OptionComposables.OptionRow(holder, optionId, modifier, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Here first holds the back-press Action rather than a modifier. Both String slots go
            // to OrganizationNameInputField, name from second and then hint from third.
            2 -> {
                val onBackPress = first as Action
                val name = second as String
                val hint = third as String
                val composer = p1 as Composer
                p2 as Int
                EnterOrganizationNameScreenKt.OrganizationNameInputField(onBackPress, name, hint, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Draws the access points banner; the Action in second is passed before the banner
            // state from third.
            3 -> {
                val modifier = first as ComposeModifier
                val action = second as Action
                val bannerState = third as AccessPointsBannerState
                val composer = p1 as Composer
                p2 as Int
                BannerComposables.AccessPointsBanner(modifier, action, bannerState, composer, ComposerHelpers.updateChangedFlags(49))
                return Unit
            }
            // Hosts the full app status screen, handing the navigator from second, the modifier
            // from first and the view model from third to AppStatusScreen.
            4 -> {
                val navigator = second as ScreenNavigator
                val modifier = first as ComposeModifier
                val viewModel = third as AppStatusViewModel
                val composer = p1 as Composer
                p2 as Int
                AppStatusComposables.AppStatusScreen(navigator, modifier, viewModel, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Builds the app status screen body inline. An outer column holds the top bar and a
            // content box. The box shows either an all-good message or a scrollable list of issue
            // cards, driven by the flags in uiState.status.
            5 -> {
                val onSettingsClick = first as Action
                val uiState = second as AppStatusScreenUiState
                val scrollState = third as c2_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // Layout runs only when shouldExecute allows it; otherwise skipToGroupEnd leaves
                // the earlier result in place. For changed = 2, the second argument (2 and 3) != 2
                // is false and the first is 0. For changed = 3 the second argument is true and the
                // first is 1.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val localColors: ValueStateFactory = ColorSchemeLocals.LOCAL_COLORS
                    // The background colour comes from the LOCAL_COLORS local; the same lookup
                    // happens again for the content box.
                    val backgroundColor = (composer.consume(localColors) as ColorTokens).background
                    val modifierRoot = EmptyModifier.INSTANCE
                    val background = r_2.h(modifierRoot, backgroundColor, rectangle)
                    val fillMaxSize: FillElement = c_2.c
                    val screenModifier = background.then(fillMaxSize)
                    val top: VerticalArrangement = Arrangements.TOP
                    val start: HorizontalAlignment = Alignments.START
                    val columnPolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    // This is the node emission pattern used throughout the file. It gathers the
                    // measure policy, key hash, local map and materialized modifier, then opens a
                    // reusable node. The node is created on first insertion or reused otherwise,
                    // and then each setter is applied. Every node opened this way is closed later
                    // by end(true).
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: LocalMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, screenModifier)
                    val nodeFactory: NodeFactory = NodeUpdaters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = NodeUpdaters.SET_MEASURE_POLICY
                    ComposerHelpers.applyUpdate(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap: NodeSetter = NodeUpdaters.SET_LOCAL_MAP
                    ComposerHelpers.applyUpdate(setLocalMap, composer, localMap)
                    val setKeyHash: NodeSetter = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                    // The composite key hash is written only when the node is new or the
                    // remembered value differs, so recompositions with an unchanged hash skip that
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeUpdaters.SET_MODIFIER
                    ComposerHelpers.applyUpdate(setModifier, composer, materialized)
                    // The top bar is emitted first in the outer column, ahead of the content box,
                    // with onSettingsClick as its action.
                    StatusComposables.StatusTopBar(null, true, onSettingsClick, composer, 48, 1)
                    // The content box modifier repeats the outer column's background and
                    // fillMaxSize, rebuilt from modifierRoot.
                    val contentModifier = r_2.h(modifierRoot, (composer.consume(localColors) as ColorTokens).background, rectangle).then(fillMaxSize)
                    val contentPolicy: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
                    val contentKeyHash = composer.compoundKeyHash.hashCode()
                    val contentLocalMap: LocalMap = composer.currentLocalMap()
                    val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.applyUpdate(setMeasurePolicy, composer, contentPolicy)
                    ComposerHelpers.applyUpdate(setLocalMap, composer, contentLocalMap)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        NodeKeyHelpers.applyKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    ComposerHelpers.applyUpdate(setModifier, composer, contentMaterialized)
                    // Each flag is a nullable Boolean, so the checks below tell true, false and
                    // null apart instead of treating null as false.
                    val status: AppStatusFlags = uiState.status
                    val batteryOptimized: Boolean? = status.batteryOptimized
                    val backgroundRestricted: Boolean? = status.backgroundRestricted
                    val nfcOff: Boolean? = status.nfcOff
                    val notificationsOff: Boolean? = status.notificationsOff
                    val locationOff: Boolean? = status.locationOff
                    val bluetoothOff: Boolean? = status.bluetoothOff
                    val no = false
                    // The screen counts as all good only when every flag is exactly false, and a
                    // null flag fails this test. Example: with batteryOptimized null and the rest
                    // false, the else branch runs and hasIssues becomes 0. The list then stays
                    // empty, with no header and no cards.
                    if (batteryOptimized == no && bluetoothOff == no
                            && locationOff == no && notificationsOff == no
                            && nfcOff == no && backgroundRestricted == no) {
                        // Each branch opens its own replace group under its own key, and that
                        // group is closed after the branch's nested nodes.
                        composer.startReplaceGroup(1659040406)
                        val centerPolicy: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false)
                        val centerKeyHash = composer.compoundKeyHash.hashCode()
                        val centerLocalMap: LocalMap = composer.currentLocalMap()
                        // The centering box takes fillMaxSize alone as its modifier, and its
                        // policy centers the inner column.
                        val centerMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.applyUpdate(setMeasurePolicy, composer, centerPolicy)
                        ComposerHelpers.applyUpdate(setLocalMap, composer, centerLocalMap)
                        if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                            NodeKeyHelpers.applyKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash)
                        }
                        ComposerHelpers.applyUpdate(setModifier, composer, centerMaterialized)
                        // The inner column lays out the check icon above the all_good text,
                        // centered horizontally inside the centering box.
                        val allGoodPolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer, 48)
                        val allGoodKeyHash = composer.compoundKeyHash.hashCode()
                        val allGoodLocalMap: LocalMap = composer.currentLocalMap()
                        val allGoodMaterialized = ModifierMaterializer.materialize(composer, modifierRoot)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.applyUpdate(setMeasurePolicy, composer, allGoodPolicy)
                        ComposerHelpers.applyUpdate(setLocalMap, composer, allGoodLocalMap)
                        if (composer.inserting || composer.rememberedValue() != allGoodKeyHash) {
                            NodeKeyHelpers.applyKeyHash(allGoodKeyHash, composer, allGoodKeyHash, setKeyHash)
                        }
                        ComposerHelpers.applyUpdate(setModifier, composer, allGoodMaterialized)
                        IconComposable.Icon(SharedComposables.painterResource(R.drawable.ic_app_status_checked, 0, composer), null,
                                null, Colors.UNSPECIFIED, composer, 3120, 4)
                        val bodyStyle: TextStyleSpec = AppTheme.typography(composer).bodyStyle
                        TextComposable.Text(StringResources.stringResource(R.string.app_status_all_good, composer), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131070)
                        // Closes in reverse order: the inner column, then the centering box, then
                        // the replace group opened for this branch.
                        composer.end(true)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // Issues branch: a column built from scrollState with an optional header
                        // row, followed by one card per flag that is exactly true.
                        composer.startReplaceGroup(1660048681)
                        val yes = true
                        val hasIssues: Int
                        // hasIssues is 1 when any flag is exactly true; null and false both count
                        // as no issue. This way the header appears only when at least one card
                        // follows.
                        if (bluetoothOff != yes && locationOff != yes
                                && notificationsOff != yes && batteryOptimized != yes
                                && nfcOff != yes && backgroundRestricted != yes) {
                            hasIssues = 0
                        } else {
                            hasIssues = 1
                        }
                        // The scrollState from third is passed with fillMaxSize to r_2.v to build
                        // the list column's modifier.
                        val scrollModifier = r_2.v(fillMaxSize, scrollState)
                        val listPolicy: ColumnMeasurePolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                        val listKeyHash = composer.compoundKeyHash.hashCode()
                        val listLocalMap: LocalMap = composer.currentLocalMap()
                        val listMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.applyUpdate(setMeasurePolicy, composer, listPolicy)
                        ComposerHelpers.applyUpdate(setLocalMap, composer, listLocalMap)
                        if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                            NodeKeyHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                        }
                        ComposerHelpers.applyUpdate(setModifier, composer, listMaterialized)
                        // The header row with the status icon and screen title is emitted only
                        // when hasIssues is set.
                        if (hasIssues != 0) {
                            composer.startReplaceGroup(-1451198489)
                            // The header modifier is built by nested a_2 and c_2 calls on
                            // modifierRoot. Its row starts at Arrangements.START and centers the
                            // icon and title vertically.
                            val headerModifier = a_2.p(a_2.n(c_2.c(modifierRoot,
                                    1.0f), 15f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8f, 7)
                            val rowPolicy: RowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0)
                            val headerKeyHash = composer.compoundKeyHash.hashCode()
                            val headerLocalMap: LocalMap = composer.currentLocalMap()
                            val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            ComposerHelpers.applyUpdate(setMeasurePolicy, composer, rowPolicy)
                            ComposerHelpers.applyUpdate(setLocalMap, composer, headerLocalMap)
                            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                                NodeKeyHelpers.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                            }
                            ComposerHelpers.applyUpdate(setModifier, composer, headerMaterialized)
                            IconComposable.Icon(SharedComposables.painterResource(R.drawable.ic_app_status, 0, composer), null, null,
                                    Colors.UNSPECIFIED, composer, 3120, 4)
                            // The title gets its own padding modifier, titleStyle from the theme
                            // typography and textPrimary from the colour local.
                            val titlePadding = a_2.p(modifierRoot, 12f, 0.0f, 0.0f, 0.0f, 14)
                            val titleStyle: TextStyleSpec = AppTheme.typography(composer).titleStyle
                            val titleColor = (composer.consume(localColors) as ColorTokens).textPrimary
                            TextComposable.Text(StringResources.stringResource(R.string.app_status_screen_title, composer), titlePadding, titleColor,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064)
                            // Closes the header row node; the end(false) after the if/else closes
                            // whichever replace group was opened.
                            composer.end(true)
                        } else {
                            // Opens an empty group under a key shared by every empty branch below.
                            // Each if/else thus opens exactly one replace group, and the following
                            // end(false) always has one to close.
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        // Cards follow in a fixed order: bluetooth, location, notifications,
                        // battery, NFC, then background restriction. Each reads its own card state
                        // from uiState and appears only when its flag is exactly true.
                        if (bluetoothOff == yes) {
                            composer.startReplaceGroup(-1450073375)
                            // Every card gets the same a_2.n chain built on modifierRoot and the
                            // constant 6 as its last argument.
                            StatusComposables.BluetoothIssueCard(a_2.n(a_2.n(modifierRoot,
                                    15f, 0.0f, 2), 0.0f, 8f, 1), uiState.bluetoothCard, composer, 6)
                        } else {
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        if (locationOff == yes) {
                            composer.startReplaceGroup(-1449628928)
                            StatusComposables.LocationIssueCard(a_2.n(a_2.n(modifierRoot,
                                    15f, 0.0f, 2), 0.0f, 8f, 1), uiState.locationCard, composer, 6)
                        } else {
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        if (notificationsOff == yes) {
                            composer.startReplaceGroup(-1449189844)
                            StatusComposables.NotificationsIssueCard(a_2.n(a_2.n(modifierRoot,
                                    15f, 0.0f, 2), 0.0f, 8f, 1), uiState.notificationsCard, composer, 6)
                        } else {
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        if (batteryOptimized == yes) {
                            composer.startReplaceGroup(-1448754387)
                            StatusComposables.BatteryIssueCard(a_2.n(a_2.n(modifierRoot,
                                    15f, 0.0f, 2), 0.0f, 8f, 1), uiState.batteryCard, composer, 6)
                        } else {
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        if (nfcOff == yes) {
                            composer.startReplaceGroup(-1448321565)
                            StatusComposables.NfcIssueCard(a_2.n(a_2.n(modifierRoot,
                                    15f, 0.0f, 2), 0.0f, 8f, 1), uiState.nfcCard, composer, 6)
                        } else {
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        if (backgroundRestricted == yes) {
                            composer.startReplaceGroup(-1447871662)
                            StatusComposables.BackgroundIssueCard(a_2.n(a_2.n(modifierRoot,
                                    15f, 0.0f, 2), 0.0f, 8f, 1), uiState.backgroundCard, composer, 6)
                        } else {
                            composer.startReplaceGroup(-1457486095)
                        }
                        composer.end(false)
                        // Closes the scrolling list column and then the issues replace group.
                        composer.end(true)
                        composer.end(false)
                    }
                    // Closes the content box and then the outer column, matching the two nodes
                    // opened before the branch.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shows only the status content, with uiState in second. The settings Action sits in
            // third here, unlike case 5, which keeps it in first.
            6 -> {
                val uiState = second as AppStatusScreenUiState
                val modifier = first as ComposeModifier
                val onSettingsClick = third as Action
                val composer = p1 as Composer
                p2 as Int
                AppStatusComposables.AppStatusContent(uiState, modifier, onSettingsClick, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Passes two Strings, the full text from second and the part to highlight from third,
            // so slot order decides which is which.
            7 -> {
                val originalText = second as String
                val highlightedText = third as String
                val modifier = first as ComposeModifier
                val composer = p1 as Composer
                p2 as Int
                NfcBottomSheetKt.HighlightedText(originalText, highlightedText, modifier, composer, ComposerHelpers.updateChangedFlags(385))
                return Unit
            }
            // NFC bottom sheet content: state from second and onConfirm from third are passed
            // straight through with the modifier.
            8 -> {
                val state = second as NfcBottomSheetUiState
                val onConfirm = third as Action
                val modifier = first as ComposeModifier
                val composer = p1 as Composer
                p2 as Int
                NfcBottomSheetKt.NfcBottomSheetContent(state, onConfirm, modifier, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // This case has no modifier slot: first holds the DialState, second the style and
            // third the dial content lambda.
            9 -> {
                val dialState = first as DialState
                val style = second as DialStyle
                val content = third as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                DialComposables.Dial(dialState, style, content, composer, ComposerHelpers.updateChangedFlags(385))
                return Unit
            }
            // Not composable: p1 is the target Float and p2 is only type-checked. Each call
            // launches a new coroutine in scope that runs AnimateDialLambda toward target on the
            // captured animatable and dialState.
            10 -> {
                val scope = first as CoroutineJob
                val animatable = second as AnimatableFloat
                val dialState = third as DialState
                val target = p1 as Float
                p2 as Float
                CoroutineUtils.launch(scope, null, null, AnimateDialLambda(target, animatable, dialState, null), 3)
                return Unit
            }
            // Mic controls row; the list in second is cast only to List<*>, so its element types
            // are not checked here.
            11 -> {
                val items = second as List<*>
                val session = third as SessionInfo
                val modifier = first as ComposeModifier
                val composer = p1 as Composer
                p2 as Int
                MicControls.MicControlsRow(items, session, modifier, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Menu item: the modifier from first, the item spec from second and its content lambda
            // from third.
            12 -> {
                val modifier = first as ComposeModifier
                val menuItem = second as MenuItemSpec
                val content = third as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                MenuComposables.MenuItem(modifier, menuItem, content, composer, ComposerHelpers.updateChangedFlags(385))
                return Unit
            }
            // Starts collecting events with the handler map in scope; this case uses no modifier
            // slot.
            13 -> {
                val events = first as EventFlow
                val handlers = second as Map<*, *>
                val scope = third as CoroutineJob
                val composer = p1 as Composer
                p2 as Int
                FlowCollectors.CollectEvents(events, handlers, scope, composer, ComposerHelpers.updateChangedFlags(49))
                return Unit
            }
            // Lifecycle hook: first is the event, second the owner and third the Action to run,
            // all forwarded as captured.
            14 -> {
                val event = first as androidx.lifecycle.o_2
                val owner = second as androidx.lifecycle.w_2
                val onEvent = third as Action
                val composer = p1 as Composer
                p2 as Int
                LifecycleEffects.OnLifecycleEvent(event, owner, onEvent, composer, ComposerHelpers.updateChangedFlags(7))
                return Unit
            }
            // Login entry point: starts a remembered effect for permissionState, then shows
            // LoginFlow with actions and modifier in the same pass.
            15 -> {
                val permissionState = second as PermissionHandlerState
                val actions = third as LoginFlowActions
                val modifier = first as ComposeModifier
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The EffectLambda is rebuilt and stored only when permissionState is a
                    // different instance or nothing was remembered yet. Otherwise the stored one
                    // is reused.
                    val stateChanged = composer.changedInstance(permissionState)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === empty) {
                        effect = EffectLambda(permissionState, null, 11)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on Unit, so the key passed to launchedEffect is the same
                    // on every composition.
                    ComposerHelpers.launchedEffect(effect as Function2, composer, Unit)
                    LoginFlowKt.LoginFlow(actions, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Lock button: a clickable box clipped to RoundShapes.CIRCLE with the primary colour.
            // It shows an overlay sized by unlocking progress and a centered icon or spinner
            // chosen by lockState.
            16 -> {
                val modifier = first as ComposeModifier
                val lockState = second as LockState
                val onClick = third as Action
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val clipped = ModifierClips.clip(c_2.j(modifier, 32f), RoundShapes.CIRCLE)
                    val localColors: ValueStateFactory = ColorSchemeLocals.LOCAL_COLORS
                    val background = r_2.h(clipped, (composer.consume(localColors) as ColorTokens).primary, rectangle)
                    val remembered = composer.rememberedValue()
                    // When the slot still holds the empty sentinel,
                    // InteractionSources.createRemembered supplies the interaction source.
                    // Otherwise the remembered one is reused.
                    val interactions = (if (remembered === empty) InteractionSources.createRemembered(composer) else remembered) as MutableInteractions
                    val ripple: RippleIndication = Ripples.ripple(6, 0L)
                    // Both changed() calls run on every pass because `or` does not short-circuit.
                    // The ConditionalInvoke click handler is rebuilt when lockState or onClick
                    // changed, or when nothing was stored yet.
                    val inputsChanged = composer.changed(lockState) or composer.changed(onClick)
                    var clickHandler = composer.rememberedValue()
                    if (inputsChanged || clickHandler === empty) {
                        clickHandler = ConditionalInvoke(lockState, onClick, 0)
                        composer.updateRememberedValue(clickHandler)
                    }
                    // The clickable modifier wraps the clipped background with the interactions,
                    // the ripple and the remembered handler.
                    val clickable = r_2.l(background, interactions, ripple, false, null, clickHandler as Action, 28)
                    // The outer box aligns its children to CENTER_END.
                    val outerPolicy: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER_END, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: LocalMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, clickable)
                    val nodeFactory: NodeFactory = NodeUpdaters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: NodeSetter = NodeUpdaters.SET_MEASURE_POLICY
                    ComposerHelpers.applyUpdate(setMeasurePolicy, composer, outerPolicy)
                    val setLocalMap: NodeSetter = NodeUpdaters.SET_LOCAL_MAP
                    ComposerHelpers.applyUpdate(setLocalMap, composer, localMap)
                    val setKeyHash: NodeSetter = NodeUpdaters.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeyHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier: NodeSetter = NodeUpdaters.SET_MODIFIER
                    ComposerHelpers.applyUpdate(setModifier, composer, materialized)
                    // Worked values for the overlay fraction: with unlocking progress 0.25 it is 1
                    // - 0.25 = 0.75. With progress 1.0 it is 0, and when lockState is not
                    // Unlocking, the 1.0 fallback also gives 0.
                    val fullProgress = 1f
                    // isUnlocking drives both the overlay size and the icon choice further down.
                    val isUnlocking = lockState is Unlocking
                    val unlocking: Unlocking?
                    if (isUnlocking) {
                        unlocking = lockState as Unlocking
                    } else {
                        unlocking = null
                    }
                    // Fraction of the button still covered by the overlay
                    val remainingFraction = fullProgress - (unlocking?.progress ?: 1.0f)
                    val modifierRoot = EmptyModifier.INSTANCE
                    // The overlay box gets remainingFraction through c_2.c, combined with c_2.b
                    // and the primaryOverlay colour. It is emitted before the centering box, so it
                    // is the button's first child.
                    BoxLayout.Box(r_2.h(c_2.c(modifierRoot, remainingFraction)
                            .then(c_2.b), (composer.consume(localColors) as ColorTokens).primaryOverlay, rectangle), composer, 0)
                    val fillMaxSize: FillElement = c_2.c
                    val centerPolicy: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false)
                    val centerKeyHash = composer.compoundKeyHash.hashCode()
                    val centerLocalMap: LocalMap = composer.currentLocalMap()
                    val centerMaterialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerHelpers.applyUpdate(setMeasurePolicy, composer, centerPolicy)
                    ComposerHelpers.applyUpdate(setLocalMap, composer, centerLocalMap)
                    if (composer.inserting || composer.rememberedValue() != centerKeyHash) {
                        NodeKeyHelpers.applyKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash)
                    }
                    ComposerHelpers.applyUpdate(setModifier, composer, centerMaterialized)
                    // Unlocking shows the open padlock with no content description. Locked shows
                    // the closed padlock described by open_access_point. Loading shows a spinner.
                    // Each path uses its own replace group.
                    if (isUnlocking) {
                        composer.startReplaceGroup(1094128424)
                        val iconSize = c_2.j(modifierRoot, 20f)
                        val painter: Painter = SharedComposables.painterResource(R.drawable.ic_padlock_unlocked, 0, composer)
                        val tint = (composer.consume(localColors) as ColorTokens).iconTint
                        r_2.c(painter, null, iconSize, null, null, 0.0f, BlendColorFilter(tint, 5), composer,
                                432, 56)
                        composer.end(false)
                    } else if (lockState == Locked.INSTANCE) {
                        composer.startReplaceGroup(1094617604)
                        val iconSize = c_2.j(modifierRoot, 20f)
                        val painter: Painter = SharedComposables.painterResource(R.drawable.ic_padlock_locked, 0, composer)
                        val tint = (composer.consume(localColors) as ColorTokens).iconTint
                        val colorFilter = BlendColorFilter(tint, 5)
                        r_2.c(painter,
                                StringResources.stringResource(R.string.open_access_point, composer), iconSize, null, null,
                                0.0f, colorFilter, composer, 384, 56)
                        composer.end(false)
                    } else {
                        // Any lockState other than Unlocking, Locked or Loading opens and closes
                        // an empty group, then hands off to Errors.noWhenBranchMatched and returns
                        // null rather than Unit.
                        if (lockState != Loading.INSTANCE) {
                            composer.startReplaceGroup(866576196)
                            composer.end(false)
                            Errors.noWhenBranchMatched()
                            return null
                        }
                        composer.startReplaceGroup(1095147797)
                        val spinnerColor = (composer.consume(localColors) as ColorTokens).onPrimary
                        // The spinner is tinted onPrimary, drawn with stroke value 2f, and carries
                        // a semantics modifier built from SemanticsLambda(8).
                        ProgressIndicators.CircularProgressIndicator(c_2.j(SemanticsModifiers.semantics(modifierRoot, true, SemanticsLambda(8)), 16f), spinnerColor, 2f,
                                0L, 0, 0.0f, composer, 390, 56)
                        composer.end(false)
                    }
                    // Closes the centering box and then the outer clickable box.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Settings row: the SettingsComposables instance from second is passed as the first
            // argument, followed by item and modifier.
            17 -> {
                val settings = second as SettingsComposables
                val item = third as SettingItem
                val modifier = first as ComposeModifier
                val composer = p1 as Composer
                p2 as Int
                SettingsComposables.SettingsItem(settings, item, modifier, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Bottom navigation bar: onSelect from third is forwarded unchanged with the state
            // from second.
            18 -> {
                val modifier = first as ComposeModifier
                val state = second as BottomNavigationBarState
                val onSelect = third as ValueHandler
                val composer = p1 as Composer
                p2 as Int
                SettingsComposables.BottomNavigationBar(modifier, state, onSelect, composer, ComposerHelpers.updateChangedFlags(65))
                return Unit
            }
            // Scaffold with a Function2 top bar from second and the content lambda from third.
            19 -> {
                val modifier = first as ComposeModifier
                val topBar = second as Function2
                val content = third as ComposableLambda
                val composer = p1 as Composer
                p2 as Int
                SettingsComposables.SettingsScaffold(modifier, topBar, content, composer, ComposerHelpers.updateChangedFlags(385))
                return Unit
            }
            // Onboarding permission screen, with the state in second and the view model in third.
            20 -> {
                val onboardingState = second as OnboardingState
                val modifier = first as ComposeModifier
                val viewModel = third as OnboardingViewModel
                val composer = p1 as Composer
                p2 as Int
                SharedComposables.OnboardingPermissionScreen(onboardingState, modifier, viewModel, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Item list, with its state in second and view model in third.
            21 -> {
                val listState = second as ItemListState
                val modifier = first as ComposeModifier
                val viewModel = third as ItemListViewModel
                val composer = p1 as Composer
                p2 as Int
                ItemListComposables.ItemList(listState, modifier, viewModel, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Issue report screen, using the same slot layout as case 4: navigator, modifier, view
            // model.
            22 -> {
                val navigator = second as ScreenNavigator
                val modifier = first as ComposeModifier
                val viewModel = third as IssueReportViewModel
                val composer = p1 as Composer
                p2 as Int
                IssueReportUiKt.IssueReportScreen(navigator, modifier, viewModel, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            // Drag step: when the node itself moves between events, the same move is added to
            // dragNode.offset. lastPosition holds the node's root position from the previous event
            // and persists across calls, since the same LongRef stays in second.
            23 -> {
                val dragNode = first as DragNode
                val lastPosition = second as Ref.LongRef
                val callback = third as DragCallback
                val change = p1 as PointerInputChange
                val delta = p2 as Offset
                val position = NodeUtils.requireCoordinates(dragNode).localToRoot(0L)
                // Follow the node when it has moved since the previous event
                if (!Offset.equalsImpl(position, lastPosition.element)) {
                    // Example: last root position (10, 20) and now (10, 25), so the offset grows
                    // by (0, 5) before the callback sees it.
                    val moved = Offset.minus(position, lastPosition.element)
                    dragNode.offset = Offset.plus(dragNode.offset, moved)
                }
                // Updated on every event, so the next call only accounts for movement since this
                // one.
                lastPosition.element = position
                DragHandlers.onDrag(callback, change, dragNode.offset)
                val events: EventChannel? = dragNode.events
                // The raw delta, as its packed value, is posted only when the node has an events
                // channel.
                if (events != null) {
                    events.trySend(DragEvent(delta.packedValue))
                }
                return Unit
            }
            // Scroll step: p1 is treated as a running total and consumed as the amount already
            // dispatched, so value - consumed is the new part. Example: value 30 with consumed 10
            // dispatches 20. If the dispatcher reports 15 used, consumed becomes 25, and a next
            // call with value 40 sends 15.
            24 -> {
                val consumed = first as Ref.FloatRef
                val logic = second as ScrollingLogic
                val dispatcher = third as ScrollDispatcher
                val value = p1 as Float
                p2 as Float
                val offset = logic.toOffset(logic.reverseIfNeeded(value - consumed.element))
                val dispatcherLogic: ScrollingLogic = dispatcher.logic
                // reverseIfNeeded is applied on the way in and again on the result, so consumed is
                // kept in the same direction as value.
                val dispatched = logic.reverseIfNeeded(logic.toFloat(dispatcherLogic.dispatchScroll(dispatcherLogic.scrollScope, offset, 1)))
                consumed.element += dispatched
                return Unit
            }
            // Lockdowns route with the navigator from second, modifier from first and view model
            // from third.
            25 -> {
                val navigator = second as ScreenNavigator
                val modifier = first as ComposeModifier
                val viewModel = third as LockdownsViewModel
                val composer = p1 as Composer
                p2 as Int
                LockdownsScreen.LockdownsRoute(navigator, modifier, viewModel, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Fallback for every caseId not matched above: lockdowns content with uiState in
                // second and the load Action in third.
                val uiState = second as LockdownsUiState
                val modifier = first as ComposeModifier
                val loadState = third as Action
                val composer = p1 as Composer
                p2 as Int
                LockdownsScreen.LockdownsContent(uiState, modifier, loadState, composer, ComposerHelpers.updateChangedFlags(1))
                return Unit
            }
        }
    }

    /**
     * Stores the three slots in parameter order, together with caseId.
     */
    constructor(first: Any?, second: Any?, third: Any?, mask: Int, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Modifier-taking variant: the modifier lands in first and the other two values in second and
     * third.
     */
    constructor(second: Any?, third: Any?, modifier: ComposeModifier, mask: Int, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.third = third
        this.first = modifier
    }

    /**
     * Same mapping as the previous variant with the modifier as the middle parameter; it still
     * lands in first.
     */
    constructor(second: Any?, modifier: ComposeModifier, third: Any?, mask: Int, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.first = modifier
        this.third = third
    }

    /**
     * Variant without the extra Int, storing first, second and third as given along with caseId.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }
}

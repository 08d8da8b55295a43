/*
 * Implements one single-argument function object that holds an integer opcode and two captured
 * values, first and second. invoke casts the captures and its argument to the types that opcode
 * expects, then runs one small task. The tasks include forwarding permission results, drawing
 * paths and outlines, placing layout children, attaching window-insets listeners and updating
 * text, size and insets state. Others build the login navigation graph, collect missing unlock
 * requirements, measure lazy-grid lines, track saveable and composition state, shut down a
 * recomposer or resolve a typeface. Opcode 18 creates a second instance with opcode 19, so those
 * two work as a pair, and any opcode outside 0 to 28 runs the typeface branch.
 */
package app.ui2

import android.graphics.Typeface
import android.nfc.NfcAdapter
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.accesspoints.AccessPointsScreenCallbacks
import app.accesspoints.BuildingState
import app.accesspoints.BuildingViewModel
import app.activity.ResultLauncher
import app.animation.Animatable
import app.animation.AnimationState
import app.collection.MutableObjectSet
import app.compat.PermissionCompat
import app.device.DeviceCapabilities
import app.draw.ContentDrawScope
import app.draw.DrawBlock
import app.drawcache.CacheDrawScope
import app.drawscope.DrawScope
import app.errors.Errors
import app.focus.FocusState
import app.forms.ActionLambda
import app.forms.TextInputCallbacks
import app.geometry.Size
import app.graphics.Brush
import app.graphics.Color
import app.graphics.GenericOutline
import app.graphics.GraphicsLayerScope
import app.graphics.Outline
import app.graphics.Path
import app.graphics.Shape
import app.graphics.SolidColor
import app.grid.GridSpanLayoutProvider
import app.insets.ConsumedInsetsState
import app.interaction.Interaction
import app.interaction.InteractionSource
import app.interaction.InteractionSourceImpl
import app.layout.CombinedInsets
import app.layout.DisposableResult
import app.layout.OffsetNode
import app.layout.OffsetPxNode
import app.layout.PaddingNode
import app.layout.WindowInsets
import app.layout.WindowInsetsHolder
import app.lazy.LazySaveableStateHolder
import app.lazygrid.GridItemSpan
import app.lazygrid.LineMeasureHelper
import app.lazygrid.MeasuredItemProvider
import app.logging.LogUtils
import app.login.EmailInputCallbacks
import app.login.nav.LoginNavCallback
import app.login.nav.LoginNavLambda
import app.magiclink.MagicLinkRouteContent
import app.material.AnimatedColorNode
import app.material.ColorSource
import app.material.ComponentState
import app.material.InteractionState
import app.material.PredictiveBackScaling
import app.ui3.SheetState
import app.navcompose.animatedComposable
import app.navhost.NavHostState
import app.placement.Placeable
import app.placement.PlacementScope
import app.products.ProductsRouteContent
import app.products.navigateToProducts
import app.requirements.BluetoothPermissionMissing
import app.requirements.CameraPermissionMissing
import app.requirements.LocationPermissionMissing
import app.requirements.NfcNotEnabled
import app.requirements.Skipped
import app.resetpassword.DeferredBlock
import app.util3.CommonUtils
import app.runtime.CompositionImpl
import app.runtime.MutableFloatState
import app.runtime.MutableState
import app.widget.compat.Recomposer
import app.widget.compat.RecomposerState
import app.runtime.State
import app.runtime.lambda.ComposableLambdaImpl
import app.saveable.SaveableStateHolder
import app.saveable.SaveableStateRegistry
import app.semantics.AccessibilityAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsProperties
import app.semantics.SemanticsSetters
import app.signin.composableDestination
import app.signin.defaultSignInRoute
import app.support.StaticUtils
import app.text.font.AsyncFontListLoader
import app.query.AsyncTypefaceResult
import app.text.font.CacheEntry
import app.text.font.DefaultFontFamily
import app.text.font.Font
import app.text.font.FontCacheKey
import app.text.font.FontListFontFamily
import app.query.FontWeight
import app.text.font.GenericFontFamily
import app.text.font.ImmutableTypefaceResult
import app.text.font.PlatformTypefaceAdapter
import app.text.font.TypefaceRequest
import app.text.font.TypefaceResolver
import app.transitions.NavTransition
import app.twofa.navigateToTwoFaRequiredScreen
import app.twofacode.RouteContentLambda
import app.twofacode.navigateToEnterTwoFaCodeScreen
import app.unit.Constraints
import app.unit.IntOffset
import app.unlock.UnlockFlags
import app.viewcompat.ViewInsetsCompat
import app.viewcompat.ViewInsetsListeners
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Shared lambda body; the opcode selects which captured pair and behaviour is used.
class LambdaDispatcher : Function1<Any?, Any?> {
    /**
     * Chosen at construction and never changed; it selects the branch of invoke and so decides how
     * first, second and the argument are cast.
     */
    @JvmField
    val opcode: Int
    /**
     * Captured values whose meaning depends on opcode; first is cast to a non-null type in every
     * branch, while second is cast to a nullable type only for opcodes 27 and 28 and used uncast
     * for 25.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(componentState: ComponentState, animationState: AnimationState, sizeState: MutableState) {
        // Builds the size-scaling variant: animationState becomes the State read as the scale
        // factor and sizeState the MutableState that receives the scaled Size; componentState is
        // not stored.
        this.opcode = 17
        this.first = animationState
        this.second = sizeState
    }

    /**
     * The argument order puts opcode between the two captures; opcode 18 uses this constructor to
     * create its opcode 19 partner.
     */
    constructor(first: Any?, opcode: Int, second: Any?) {
        this.opcode = opcode
        this.first = first
        this.second = second
    }

    /**
     * The casts to function and Map types cannot check their type arguments, so a wrong element
     * type surfaces only when the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (opcode) {
            0 -> {
                // Handles a map of permission names to grant results. Each key with a non-null
                // result refreshes the PermissionState whose permission equals it, and keys
                // without a matching state are ignored. The whole map then goes to the captured
                // callback, after every refresh has run.
                val context2 = first as PermissionsState
                val block = second as (Any?) -> Any?
                val grantedMap = obj as Map<*, *>
                for (key in grantedMap.keys as Set<String>) {
                    // firstOrNull stops at the first state with that name, so a second state
                    // carrying the same permission is not refreshed.
                    val provider = context2.permissions.firstOrNull { (it as PermissionState).permission == key } as PermissionState?
                    if (provider != null && grantedMap[key] as Boolean? != null) {
                        provider.refreshStatus()
                    }
                }
                block.invoke(grantedMap)
                Unit
            }
            1 -> {
                // Stores the launcher on the permissions state for later requests and returns a
                // PermissionLauncherDisposable of kind 0 over the same state for the caller to
                // hold.
                val scope = first as PermissionsState
                val data = second as ResultLauncher
                scope.launcher = data
                PermissionLauncherDisposable(0, scope)
            }
            2 -> {
                // Single-permission result: refreshStatus runs before the callback receives the
                // Boolean.
                val listener = first as PermissionState
                val func = second as (Any?) -> Any?
                val value = obj as Boolean
                listener.refreshStatus()
                func.invoke(value)
                Unit
            }
            3 -> {
                // Draws the node's content first and then fills the captured path with the brush,
                // so the path is painted over the content rather than under it.
                val imageCache = first as Path
                val size = second as Brush
                val canvas_region = obj as ContentDrawScope
                canvas_region.drawContent()
                canvas_region.drawPath(imageCache, size)
                Unit
            }
            4 -> {
                // Same order as opcode 3, but the path is taken out of a GenericOutline.
                val lazyCachedImage = first as GenericOutline
                val size2 = second as Brush
                val canvas_region2 = obj as ContentDrawScope
                canvas_region2.drawContent()
                canvas_region2.drawPath(lazyCachedImage.path, size2)
                Unit
            }
            5 -> {
                // Emits the captured interaction through tryEmit whatever Throwable or null
                // arrives; the cast to InteractionSourceImpl fails for any other InteractionSource
                // type.
                val lazyLoad = first as InteractionSource
                val lazyState = second as Interaction
                val throwable = obj as Throwable?
                (lazyLoad as InteractionSourceImpl).tryEmit(lazyState)
                Unit
            }
            6 -> {
                // Text change: the external onValueChange callback is told first, then the local
                // state takes the new string, so the callback runs while the state still holds the
                // old text.
                val callback = first as TextInputCallbacks
                val state = second as MutableState
                val newValue = obj as String
                callback.onValueChange.invoke(newValue)
                state.setValue(newValue)
                Unit
            }
            7 -> {
                // Registers every top-level destination on the given builder; all navigation
                // lambdas below are bound to the one captured NavController, and the NavHostState
                // is only passed to the products content.
                val navGraphBuilderBlock = first as NavHostState
                val lambdaBlock = second as NavController
                val composeRouteData = obj as NavGraphBuilder

                // The same login graph is registered under every login entry route
                val authRouter = LoginNavLambda(lambdaBlock, 0)
                val signInDefaultName = defaultSignInRoute
                // navigation(startDestination, route, builder) creates a nested graph; the five
                // routes differ in their start destination, an email or magic-link screen whose
                // path or query carries the account variant.
                composeRouteData.navigation("enter_email_route", "login_route", authRouter)
                composeRouteData.navigation("request_magic_link_route/false?linkedAccountLogin=true", "login_route/signInToNonGovLinkedAccount", authRouter)
                composeRouteData.navigation("request_magic_link_route/true?linkedAccountLogin=true", "login_route/signInToGovLinkedAccount", authRouter)
                composeRouteData.navigation("enter_email_route/addGovAccount", "login_route/addGovAccount", authRouter)
                composeRouteData.navigation("enter_email_route/addNonGovAccount", "login_route/addNonGovAccount", authRouter)

                // The products screen receives two LoginNavCallback and two LoginNavLambda
                // wrappers over the same controller, plus the host state.
                val productsNavCallback = LoginNavCallback(lambdaBlock, 0)
                val productsBackCallback = LoginNavCallback(lambdaBlock, 1)
                val productsNavAction = LoginNavLambda(lambdaBlock, 1)
                val productsAccountAction = LoginNavLambda(lambdaBlock, 2)
                // Enter, exit and pop-enter transitions are passed to the products route; no
                // pop-exit transition is given here.
                val enterTransition = NavTransition(15)
                val exitTransition = NavTransition(16)
                val popEnterTransition = NavTransition(17)
                val productsContent = ProductsRouteContent(navGraphBuilderBlock, productsNavCallback, productsBackCallback,
                        productsNavAction, productsAccountAction, 0)
                composeRouteData.animatedComposable("products_route", enterTransition = enterTransition,
                        exitTransition = exitTransition, popEnterTransition = popEnterTransition,
                        content = ComposableLambdaImpl(productsContent, true, 271665472))

                // Adds the shared routes with navigateUp passed as a bound reference, so those
                // screens go back through the same controller.
                CommonUtils.addCommonRoutes(composeRouteData, true, lambdaBlock::navigateUp)

                // Bound function references keep the controller inside each lambda, so the
                // magic-link content can navigate up, to products or to either two-factor screen
                // without holding the controller itself.
                val twoFaRequiredNav = lambdaBlock::navigateToTwoFaRequiredScreen
                val enterTwoFaCodeNav = lambdaBlock::navigateToEnterTwoFaCodeScreen
                val productsNav = lambdaBlock::navigateToProducts
                val navigateUpNav = lambdaBlock::navigateUp
                // The deep link's query placeholders use the same five names as the arguments
                // declared below, so an incoming link fills them by name.
                val magicLinkDeepLinks = listOf(NavDeepLink("example-app://magic-link?userEmail={userEmail}&orgShortName={orgShortName}&magicToken={magicToken}&entityId={entityId}&shard={shard}"))
                // Each argument is typed as a string and given a default, which makes it optional,
                // so a link that leaves out a query parameter still matches the destination.
                val userEmailArgument = navArgument("userEmail") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val orgShortNameArgument = navArgument("orgShortName") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val magicTokenArgument = navArgument("magicToken") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val entityIdArgument = navArgument("entityId") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val shardArgument = navArgument("shard") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val magicLinkArguments = listOf(userEmailArgument, orgShortNameArgument, magicTokenArgument,
                        entityIdArgument, shardArgument)
                // The content lambda receives navigate-up, products, two-factor-required and
                // enter-two-factor-code navigation in that order.
                val magicLinkScreenAction = MagicLinkRouteContent(navigateUpNav, productsNav, twoFaRequiredNav, enterTwoFaCodeNav, 1)
                composeRouteData.composableDestination("magic_link_login_route", magicLinkArguments, magicLinkDeepLinks,
                        content = ComposableLambdaImpl(magicLinkScreenAction, true, 423516910))

                // The reset screen receives navigateUp in both navigation slots of
                // RouteContentLambda, so both of its exits return to the previous destination.
                val resetPasswordNavWrapper = lambdaBlock::navigateUp
                val resetPasswordNavRouter = lambdaBlock::navigateUp
                StaticUtils.runBlock(DeferredBlock(12))
                // Reset links carry token, entityId and shard, each declared below as an optional
                // string argument in the same way as the magic-link route.
                val resetPasswordDeepLinks = listOf(NavDeepLink("example-app://reset-password?token={token}&entityId={entityId}&shard={shard}"))
                val tokenArgument = navArgument("token") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val resetEntityIdArgument = navArgument("entityId") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val resetShardArgument = navArgument("shard") {
                    type = NavType.StringType
                    defaultValue = ""
                }
                val resetPasswordArguments = listOf(tokenArgument, resetEntityIdArgument, resetShardArgument)
                val resetPasswordTransition = RouteContentLambda(resetPasswordNavWrapper, 3, resetPasswordNavRouter)
                composeRouteData.composableDestination("password_reset_route", resetPasswordArguments, resetPasswordDeepLinks,
                        content = ComposableLambdaImpl(resetPasswordTransition, true, -1683479171))

                Unit
            }
            8 -> {
                // Places the child at the node's x and y rounded to whole pixels; rtlAware selects
                // placeRelative, otherwise place is called with a zIndex of 0.
                val spacerModifier = first as OffsetNode
                val measurable = second as Placeable
                val scope2 = obj as PlacementScope
                if (spacerModifier.rtlAware) {
                    scope2.placeRelative(measurable, scope2.roundToPx(spacerModifier.x), scope2.roundToPx(spacerModifier.y))
                } else {
                    scope2.place(measurable, scope2.roundToPx(spacerModifier.x), scope2.roundToPx(spacerModifier.y), 0.0f)
                }
                Unit
            }
            9 -> {
                val timeout = first as OffsetPxNode
                val measurable2 = second as Placeable
                val scope3 = obj as PlacementScope
                // The offset lambda is evaluated during placement with the scope as receiver;
                // IntOffset packs x into the high 32 bits and y into the low 32 bits, so packed
                // 0x0000000A00000014 gives x 10 and y 20.
                val packedOffset = (timeout.offset.invoke(scope3) as IntOffset).packedValue

                // Both branches decode the offset the same way; rtlAware only chooses the relative
                // or the absolute layer-placing call.
                if (timeout.rtlAware) {
                    val xPos = (packedOffset shr 32).toInt()
                    val yPos = (packedOffset and 0xFFFFFFFFL).toInt()
                    scope3.placeRelativeWithLayer(measurable2, xPos, yPos)
                } else {
                    val xPos = (packedOffset shr 32).toInt()
                    val yPos = (packedOffset and 0xFFFFFFFFL).toInt()
                    scope3.placeWithLayer(measurable2, xPos, yPos)
                }
                Unit
            }
            10 -> {
                // Like opcode 8, but the child is offset by the padding's start and top, rounded
                // to pixels.
                val offsetPadding = first as PaddingNode
                val measurable3 = second as Placeable
                val scope4 = obj as PlacementScope
                if (offsetPadding.rtlAware) {
                    scope4.placeRelative(measurable3, scope4.roundToPx(offsetPadding.start), scope4.roundToPx(offsetPadding.top))
                } else {
                    scope4.place(measurable3, scope4.roundToPx(offsetPadding.start), scope4.roundToPx(offsetPadding.top), 0.0f)
                }
                Unit
            }
            11 -> {
                // One insets listener per holder: only an access while accessCount is 0 installs
                // it as the view's apply-insets listener, attach-state listener and
                // insets-animation callback; every later access just increases the count.
                val androidUi = first as WindowInsetsHolder
                val parentView = second as View
                val onAttachListener = androidUi.insetsListener
                if (androidUi.accessCount == 0) {
                    val viewMap: WeakHashMap<*, *> = ViewInsetsCompat.viewMap
                    ViewInsetsListeners.setApplyInsetsListener(parentView, onAttachListener)

                    // requestApplyInsets is only called when the view is already attached to a
                    // window; a detached view still gets the listeners registered below.
                    if (parentView.isAttachedToWindow) {
                        parentView.requestApplyInsets()
                    }

                    parentView.addOnAttachStateChangeListener(onAttachListener)
                    ViewInsetsCompat.setInsetsAnimationCallback(parentView, onAttachListener)
                }

                // Counts every access, the first included, so any later access skips the
                // installation above.
                androidUi.accessCount++

                DisposableResult(androidUi, 0, parentView)
            }
            12 -> {
                // Draws the content, then fills the path with the animated colour's current value;
                // colorAnimatable must be set before the first draw or the !! throws.
                val imageLoaderHelper = first as Path
                val imageModifier = second as AnimatedColorNode
                val canvasRegion = obj as ContentDrawScope
                canvasRegion.drawContent()
                val colorAnimatable = imageModifier.colorAnimatable!!
                val packedColor = (colorAnimatable.currentValue() as Color).value
                canvasRegion.drawPath(imageLoaderHelper, SolidColor(packedColor))
                Unit
            }
            13 -> {
                // Graphics-layer block for a sheet: reads the drag offset and the layer height
                // from the low 32 bits of the packed size, and skips every transform when either
                // is NaN or the height is zero, which also keeps the division below from dividing
                // by zero.
                val sheetUiBuffer = first as SheetState
                val sheetMeasurement = second as Animatable
                val sheetScope = obj as GraphicsLayerScope

                val sheetGrowth = (sheetUiBuffer.draggableState.offsetState as MutableFloatState).floatValue()
                val topPadding = Float.fromBits((sheetScope.size and 0xFFFFFFFFL).toInt())

                if (!sheetGrowth.isNaN() && !topPadding.isNaN() && topPadding != 0.0f) {
                    val totalH = (sheetMeasurement.currentValue() as Number).toFloat()
                    // Offset 50 and height 200 give (50 + 200) / 200 = 1.25; this value is passed
                    // as the second coordinate of the transform origin, with 0.5 as the first.
                    val scale = (sheetGrowth + topPadding) / topPadding

                    // Both scale factors come from PredictiveBackScaling, fed the animatable's
                    // current value.
                    sheetScope.setScaleX(PredictiveBackScaling.scaleX(sheetScope, totalH))
                    sheetScope.setScaleY(PredictiveBackScaling.scaleY(sheetScope, totalH))
                    sheetScope.setTransformOrigin(Outline.transformOrigin(0.5f, scale))
                }
                Unit
            }
            14 -> {
                // Semantics for a clickable item: traversal index is set to 1, the captured string
                // becomes the content description, and the click action wraps the captured
                // function.
                val navRoute = first as String
                val routeName = second as Function0<*>
                val sidebarRouterRequest = obj as SemanticsConfiguration
                val sidebarRouter = SemanticsProperties.TraversalIndex
                sidebarRouterRequest.set(sidebarRouter, 1.0f)
                SemanticsSetters.setContentDescription(sidebarRouterRequest, navRoute)
                val sessionInfo = ActionLambda(2, routeName)
                sidebarRouterRequest.set(SemanticsActions.OnClick, AccessibilityAction(null, sessionInfo))
                Unit
            }
            15 -> {
                // Stores the captured insets combined with the incoming ones; each call replaces
                // the stored value rather than adding to earlier calls.
                val navRouterRef = first as ConsumedInsetsState
                val loginParams = second as WindowInsets
                val creds = obj as WindowInsets
                val credentialToken = CombinedInsets(loginParams, creds)
                navRouterRef.insets.setValue(credentialToken)
                Unit
            }
            16 -> {
                // Each focus change launches a new coroutine in the captured scope, built from the
                // focus state and the interaction state; earlier launches are not cancelled here.
                val launchScope = first as CoroutineScope
                val animParams = second as InteractionState
                val layerProps = obj as FocusState
                launchScope.launch(block = androidx.compose.foundation.c_2(layerProps, animParams, null, 6))
                Unit
            }
            17 -> {
                // Keeps the MutableState Size equal to the incoming size times the current factor;
                // 100 by 50 with factor 2 gives 200 by 100.
                val scaleFactor = first as State
                val paddingValues = second as MutableState
                val newPaddingEnergy = obj as Size

                val f = (scaleFactor.getValue() as Number).toFloat()

                // Size packs the width's float bits into the high 32 bits and the height's into
                // the low 32 bits of packedValue.
                val scaledWidth = Float.fromBits((newPaddingEnergy.packedValue shr 32).toInt()) * f
                val scaledHeight = Float.fromBits((newPaddingEnergy.packedValue and 0xFFFFFFFFL).toInt()) * f

                val oldPaddingEnergy = paddingValues.getValue() as Size

                val oldWidth = Float.fromBits((oldPaddingEnergy.packedValue shr 32).toInt())
                val oldHeight = Float.fromBits((oldPaddingEnergy.packedValue and 0xFFFFFFFFL).toInt())

                // The state is written only when a dimension changed, so an unchanged size causes
                // no state write; because the comparison is on floats, a NaN dimension always
                // counts as changed.
                if (oldWidth != scaledWidth || oldHeight != scaledHeight) {
                    // Re-packs width bits high and height bits low; masking the height keeps its
                    // sign bit from spilling into the upper half.
                    var packedScaledSize = scaledWidth.toRawBits().toLong() shl 32
                    packedScaledSize = packedScaledSize or (scaledHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                    paddingValues.setValue(Size(packedScaledSize))
                }
                Unit
            }
            18 -> {
                // Cache-phase block: builds the outline from the shape for the current size and
                // layout direction, then registers a draw-behind block whose opcode 19 dispatcher
                // only draws that stored outline.
                val brush = first as Shape
                val m10 = second as ColorSource
                val contentModifierNode = obj as CacheDrawScope

                val shaderLambda = brush.createOutline(contentModifierNode.cacheParams.size(),
                        contentModifierNode.cacheParams.getLayoutDirection(), contentModifierNode)

                val contentFunction = LambdaDispatcher(shaderLambda, 19, m10)

                contentModifierNode.onDrawBehind(DrawBlock(26, contentFunction))
            }
            19 -> {
                val shaderLambda2 = first as Outline
                val angularParams = second as ColorSource
                val layoutScope = obj as DrawScope
                // The colour is read from the source at every draw, while the outline stays the
                // one built by opcode 18.
                Outline.drawOutline(layoutScope, shaderLambda2, angularParams.color())
                Unit
            }
            20 -> {
                // Email edits: the argument-free edited callback runs before the state changes,
                // and the stored value is lowercased with Locale.ROOT so the result does not
                // depend on the device language.
                val onEmailChange = first as EmailInputCallbacks
                val emailState = second as MutableState
                val rawEmail = obj as String

                onEmailChange.onEmailEdited.invoke()

                val normalizedEmail = rawEmail.lowercase(Locale.ROOT)

                emailState.setValue(normalizedEmail)
                Unit
            }
            21 -> {
                // Search query: unlike opcodes 6 and 20, the local state is set first and the
                // callback second.
                val accessPointsScreen = first as AccessPointsScreenCallbacks
                val searchQueryState = second as MutableState
                val s = obj as String
                searchQueryState.setValue(s)
                accessPointsScreen.onSearchQueryChange.invoke(s)
                Unit
            }
            22 -> {
                // Collects the unmet unlock requirements for a building and returns a copy of the
                // state holding them; being a set, each requirement appears at most once.
                val building = first as UnlockFlags
                val share = second as BuildingViewModel
                val share2 = share.deviceRepository
                val buildingState = obj as BuildingState
                val permissionList = buildSet {
                    // Bluetooth unlock: Skipped is added when the device check fails, and the
                    // camera permission is only examined when it passes; location and bluetooth
                    // permissions are checked in either case.
                    if (building.bluetoothUnlock) {
                        if (!DeviceCapabilities.isSupported(share2.contextHolder.context)) {
                            add(Skipped)
                        }

                        val fineLocationPermission = PermissionCompat.checkSelfPermission(
                                share.locationChecker.contextProvider.context, "android.permission.ACCESS_FINE_LOCATION")
                        // checkSelfPermission returns 0 for a granted permission, so any other
                        // result counts as missing fine location.
                        if (fineLocationPermission != 0) {
                            add(LocationPermissionMissing)
                        }

                        val bluetoothPermissionGranted = share.bluetoothPermission.isGranted()
                        if (!bluetoothPermissionGranted) {
                            add(BluetoothPermissionMissing)
                        }

                        if (DeviceCapabilities.isSupported(share2.contextHolder.context) && !share.cameraPermission.isGranted()) {
                            add(CameraPermissionMissing)
                        }
                    }

                    if (building.nfcUnlock) {
                        val share3 = share.nfcController.nfcSupport

                        // A device without NFC gives a null adapter; that case is logged and
                        // treated as NFC disabled, so NfcNotEnabled is added.
                        val nfcAdapter = NfcAdapter.getDefaultAdapter(share3.context)
                        val nfcEnabled: Boolean

                        if (nfcAdapter == null) {
                            LogUtils.log(share3.logger, "Core-data", "NFC not supported on this device.")
                            nfcEnabled = false
                        } else {
                            nfcEnabled = nfcAdapter.isEnabled
                        }

                        if (!nfcEnabled) {
                            add(NfcNotEnabled)
                        }
                    }
                }

                // Only missingRequirements changes; with both unlock flags off the set is empty.
                buildingState.copy(missingRequirements = permissionList)
            }
            23 -> {
                // Measures one grid line: item indices start at the line's first item and rise by
                // one, while the slot offset grows by each span, so first index 10 with spans 1,
                // 2, 1 gives item 10 at slot 0 span 1, item 11 at slot 1 span 2, item 12 at slot 3
                // span 1.
                val measureHelper = first as GridSpanLayoutProvider
                val layout = second as LineMeasureHelper

                // The line index arrives as invoke's Int argument.
                val node = measureHelper.getLineConfiguration(obj as Int)

                var offset = node.firstItemIndex

                val childNodes = node.spans

                val measuredPairs = ArrayList<Pair<Int, Constraints>>(childNodes.size)
                var currentOffset = 0

                for (i in 0 until childNodes.size) {
                    // The span is the low 32 bits of GridItemSpan's packed value.
                    val nodeSpan = (childNodes[i] as GridItemSpan).packedValue.toInt()

                    measuredPairs.add(Pair(offset, layout.childConstraints(currentOffset, nodeSpan)))

                    offset += 1
                    currentOffset += nodeSpan
                }

                measuredPairs
            }
            24 -> {
                // Measures a single item on its own line: it starts at slot 0, takes its span as
                // width and uses the provider's default lane.
                val root = first as LineMeasureHelper
                val opHolder = second as MeasuredItemProvider
                val index = obj as Int

                val node = root.spanLayoutProvider
                val slotsPerLine = node.slotsPerLine
                val childIndex = node.spanOf(index)

                opHolder.measureItem(index, 0, childIndex, root.childConstraints(0, childIndex), opHolder.defaultLane)
            }
            25 -> {
                // Removes the key from the composed set and returns a DisposableResult of kind 1
                // holding the holder and the key; second stays uncast because any key type is
                // accepted.
                val transitionManager = first as LazySaveableStateHolder
                val loadContext = second

                transitionManager.composedKeys.remove(loadContext)
                DisposableResult(transitionManager, 1, loadContext)
            }
            26 -> {
                // Wraps the parent registry, the restored map and the state holder in a new
                // LazySaveableStateHolder, which becomes the result.
                val baseMap = first as SaveableStateRegistry
                val keyValueMap = second as SaveableStateHolder
                val override = obj as Map<*, *>

                val mergedMap = LazySaveableStateHolder(baseMap, override, keyValueMap)
                mergedMap
            }
            27 -> {
                // Read observer: records the object on the composition and, when a set is
                // captured, adds it there too; with a null set only the composition sees the read.
                val continuation = first as CompositionImpl
                val onCompleteLambda = second as MutableObjectSet?
                val result = obj
                continuation.recordRead(result)

                if (onCompleteLambda != null) {
                    onCompleteLambda.add(result)
                }
                Unit
            }
            28 -> {
                // Recomposer completion: closeCause and the ShutDown state are both written inside
                // stateLock, so anyone holding that lock sees them change together.
                val syncObj = first as Recomposer
                var throwableArg = second as Throwable?
                var disposeCause = obj as Throwable?

                synchronized(syncObj.stateLock) {
                    // With a captured cause, a dispose cause that is not a CancellationException
                    // is attached to it as suppressed; without a captured cause, closeCause
                    // becomes null whatever arrives.
                    if (throwableArg != null) {
                        if (disposeCause != null) {
                            if (disposeCause is CancellationException) {
                                disposeCause = null
                            }
                            if (disposeCause != null) {
                                throwableArg.addSuppressed(disposeCause)
                            }
                        }
                    } else {
                        throwableArg = null
                    }
                    syncObj.closeCause = throwableArg
                    syncObj.stateFlow.updateState(null, RecomposerState.ShutDown)
                }
                Unit
            }
            else -> {
                // Resolves a typeface for a request: a font-list family is matched by weight and
                // style against its fonts and loaded through the typeface cache, and other
                // families fall through to the platform adapter further down.
                val queryParams = first as TypefaceResolver
                val asyncKey = second as TypefaceRequest
                val onLoadCallback = obj as (Any?) -> Any?
                val query = queryParams.fontListAdapter
                val dispatcher = queryParams.platformFontLoader
                val cachePolicy = queryParams.fallbackFactory
                var asyncResult: Any?
                val fontType = asyncKey.fontFamily
                // Non-list families leave the result null so the platform fallback after this
                // block handles them.
                if (fontType !is FontListFontFamily) {
                    asyncResult = null
                } else {
                    var fontKeys: List<*> = fontType.fonts
                    val fontWeight = asyncKey.fontWeight
                    val style = asyncKey.fontStyle
                    var filteredList = ArrayList<Any?>(fontKeys.size)
                    // First pass keeps fonts whose weight and style both equal the request.
                    for (i in 0 until fontKeys.size) {
                        val key = fontKeys[i]
                        val key2 = key as Font
                        if (key2.weight == fontWeight && key2.style == style) {
                            filteredList.add(key)
                        }
                    }
                    if (filteredList.isEmpty()) {
                        // Without an exact match, fonts of the requested style are kept if any
                        // exist; otherwise every font stays a candidate.
                        val sameStyleList = ArrayList<Any?>(fontKeys.size)
                        for (i in 0 until fontKeys.size) {
                            val key = fontKeys[i]
                            if ((key as Font).style == style) {
                                sameStyleList.add(key)
                            }
                        }
                        if (!sameStyleList.isEmpty()) {
                            fontKeys = sameStyleList
                        }
                        // Without an exact match, pick the closest weight in the preferred direction
                        val belowNormal = fontWeight.compareTo(FontWeight.Normal)
                        val targetWeight = fontWeight.weight
                        // Below Normal: the scan tracks the heaviest weight lighter than the
                        // target and the lightest weight at or above it, stopping at an exact
                        // match. The lighter one wins, so target 300 with fonts at 200 and 600
                        // picks 200; the heavier wins only when nothing is lighter.
                        if (belowNormal < 0) {
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until fontKeys.size) {
                                val candidate = (fontKeys[i] as Font).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < targetWeight) {
                                    if (below == null || candidateWeight > below.weight) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateWeight < above.weight) {
                                        above = candidate
                                    }
                                }
                            }
                            if (below == null) {
                                below = above
                            }
                            filteredList = ArrayList(fontKeys.size)
                            for (i in 0 until fontKeys.size) {
                                val key = fontKeys[i]
                                // Every font with the chosen weight is kept; with no candidates,
                                // below stays null and the list ends empty, which leads to the
                                // fallback factory further down.
                                if ((key as Font).weight == below) {
                                    filteredList.add(key)
                                }
                            }
                        } else {
                            val medium = FontWeight.Medium
                            // Above Medium: the same scan, but the heavier candidate wins when one
                            // exists, so target 700 with fonts at 600 and 800 picks 800, falling
                            // back to the lighter one otherwise.
                            if (fontWeight.compareTo(medium) > 0) {
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until fontKeys.size) {
                                    val candidate = (fontKeys[i] as Font).weight
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < targetWeight) {
                                        if (below == null || candidateWeight > below.weight) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateWeight < above.weight) {
                                            above = candidate
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                filteredList = ArrayList(fontKeys.size)
                                for (i in 0 until fontKeys.size) {
                                    val key = fontKeys[i]
                                    if ((key as Font).weight == below) {
                                        filteredList.add(key)
                                    }
                                }
                            } else {
                                // Between Normal and Medium inclusive: only fonts no heavier than
                                // Medium are scanned, and the heavier candidate is preferred over
                                // the lighter.
                                var below: FontWeight? = null
                                var above: FontWeight? = null
                                for (i in 0 until fontKeys.size) {
                                    val candidate = (fontKeys[i] as Font).weight
                                    if (candidate.weight <= medium.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < targetWeight) {
                                            if (below == null || candidateWeight > below.weight) {
                                                below = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                below = candidate
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateWeight < above.weight) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                filteredList = ArrayList(fontKeys.size)
                                for (i in 0 until fontKeys.size) {
                                    val key = fontKeys[i]
                                    if ((key as Font).weight == below) {
                                        filteredList.add(key)
                                    }
                                }
                                // If no font at or below Medium exists, fonts at or above Medium
                                // are scanned instead, again preferring the heavier candidate.
                                if (filteredList.isEmpty()) {
                                    val minimum: FontWeight? = FontWeight.Medium
                                    var lower: FontWeight? = null
                                    var upper: FontWeight? = null
                                    for (i in 0 until fontKeys.size) {
                                        val candidate = (fontKeys[i] as Font).weight
                                        if (minimum == null || candidate.weight >= minimum.weight) {
                                            val candidateWeight = candidate.weight
                                            if (candidateWeight < targetWeight) {
                                                if (lower == null || candidateWeight > lower.weight) {
                                                    lower = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= targetWeight) {
                                                    lower = candidate
                                                    upper = lower
                                                    break
                                                }
                                                if (upper == null || candidateWeight < upper.weight) {
                                                    upper = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (upper != null) {
                                        lower = upper
                                    }
                                    filteredList = ArrayList(fontKeys.size)
                                    for (i in 0 until fontKeys.size) {
                                        val key = fontKeys[i]
                                        if ((key as Font).weight == lower) {
                                            filteredList.add(key)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first remaining font is loaded; the cache lock guards both maps,
                    // and the result cache is checked before the permanent one.
                    val typefaceCache = query.typefaceCache
                    val providerPair: Pair<List<*>?, Any?>
                    if (filteredList.size > 0) {
                        val font = filteredList[0] as Font
                        val lock = typefaceCache.lock
                        var typeface: Any? = null
                        var cached = false
                        synchronized(lock) {
                            val cacheKey = FontCacheKey(font)
                            var entry = typefaceCache.resultCache.get(cacheKey) as CacheEntry?
                            if (entry == null) {
                                entry = typefaceCache.permanentCache.get(cacheKey) as CacheEntry?
                            }
                            if (entry != null) {
                                typeface = entry.value
                                cached = true
                            }
                        }
                        // On a miss the font is loaded synchronously outside the lock; if the
                        // loader throws, the fallback factory's typeface is used and nothing is
                        // cached, so the next request tries to load again.
                        if (!cached) {
                            var loadFailed = false
                            typeface = try {
                                dispatcher.loadBlocking(font)
                            } catch (e: Exception) {
                                loadFailed = true
                                cachePolicy.invoke(asyncKey)
                            }
                            val cacheKey = FontCacheKey(font)
                            if (!loadFailed) synchronized(typefaceCache.lock) {
                                // A null load is remembered in the permanent cache, so later
                                // requests find a cached null instead of loading again; a non-null
                                // typeface goes into the result cache.
                                if (typeface == null) {
                                    typefaceCache.permanentCache.set(cacheKey, CacheEntry(null))
                                } else {
                                    typefaceCache.resultCache.put(cacheKey, CacheEntry(typeface))
                                }
                            }
                        }
                        // A null from the cache or a fresh load falls back to the factory before
                        // synthesis, which gets the requested weight and style along with the
                        // chosen font.
                        val resolved = typeface ?: cachePolicy.invoke(asyncKey)
                        val synthesized = StaticUtils.synthesizeTypeface(asyncKey.fontSynthesis, resolved, font,
                                asyncKey.fontWeight, asyncKey.fontStyle)
                        providerPair = Pair(null, synthesized)
                    } else {
                        // No candidate font: the fallback factory's typeface becomes the result.
                        val fallback = cachePolicy.invoke(asyncKey)
                        providerPair = Pair(null, fallback)
                    }
                    val asyncFonts = providerPair.first
                    val initialValue = providerPair.second
                    if (asyncFonts == null) {
                        asyncResult = ImmutableTypefaceResult(initialValue, true)
                    } else {
                        val loader = AsyncFontListLoader(asyncFonts, initialValue, asyncKey, query.typefaceCache,
                                onLoadCallback, dispatcher)
                        query.scope.launch(start = CoroutineStart.UNDISPATCHED,
                                block = androidx.compose.foundation.i0_2(loader, null, 14))
                        asyncResult = AsyncTypefaceResult(loader)
                    }
                }
                if (asyncResult == null) {
                    // Platform fallback: no family or the default family asks the adapter for a
                    // default typeface, a generic family asks for a named one, each with the
                    // requested weight and style.
                    val platformAdapter = queryParams.platformAdapterHolder.value as PlatformTypefaceAdapter
                    val family = asyncKey.fontFamily
                    val fontStyle = asyncKey.fontStyle
                    val weight = asyncKey.fontWeight
                    var fallbackResult: ImmutableTypefaceResult? = null
                    if (family == null || family is DefaultFontFamily) {
                        val typeface: Typeface = platformAdapter.createDefault(weight, fontStyle)
                        fallbackResult = ImmutableTypefaceResult(typeface, true)
                    } else if (family is GenericFontFamily) {
                        val typeface: Typeface = platformAdapter.createNamed(family, weight, fontStyle)
                        fallbackResult = ImmutableTypefaceResult(typeface, true)
                    }
                    if (fallbackResult != null) {
                        asyncResult = fallbackResult
                    } else {
                        // Any other family type is reported through Errors.fail; the null
                        // assignment after it applies only if fail returns.
                        Errors.fail("Could not load font")
                        asyncResult = null
                    }
                }
                asyncResult
            }
        }
    }
}

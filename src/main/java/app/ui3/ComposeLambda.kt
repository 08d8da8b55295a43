/*
 * Implements one two-argument composable body whose `kind` picks which of fifteen branches runs:
 * kinds 0 to 13 each have a branch, and any other value falls to the context-menu branch. Each
 * call takes a Composer and an integer of changed flags. Most branches use those flags to either
 * emit their content or skip the whole group. The untyped `primary` and `secondary` captures are
 * cast to the types a branch expects, so a mismatched pair for a given kind throws
 * ClassCastException. Branches that emit a layout node follow one fixed sequence: build a measure
 * policy, create or reuse the node, write policy, locals, key hash and modifier, emit children,
 * then end the node.
 */
package app.ui3

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import app.animation.TransitionScope
import app.host.HostSpec
import app.host.HostedContent
import app.intercom.ui.IntercomComposablesKt
import app.navigation.BackStackEntry
import app.serializers.UserInfo
import app.ui.MenuDataSource
import app.ui.ShapeKeys
import app.ui.scope.ContentScope
import app.widget.compat.Composer
import app.widget.compat.ComposerHelpers
import app.widget.compat.EmptyComposerKey
import app.widget.compat.EventListener
import app.widget.compat.LazyValue
import app.widget.compat.StateHolder
import camera.CameraInfo
import ui.layout.BoxPolicy
import ui.layout.ColumnArrangement
import ui.layout.ColumnPolicy
import ui.layout.ContentPadding
import ui.layout.RowPolicy
import ui.layout.RowScopeInstance
import ui.semantics.SemanticsModifier

// Composable body shared by several call sites; [kind] selects which one runs.
class ComposeLambda(
    val primary: Any?,
    val kind: Int,
    val secondary: Any?
) : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
    /**
     * Stores the scope as `primary` and the handler as `secondary` with kind 7, so the arguments
     * arrive in the reverse order of the stored fields; branch 7 then runs the handler with the
     * scope.
     */
    constructor(errorHandler: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, x: ContentScope) : this(x, 7, errorHandler)
    /**
     * `composerArg` must be a Composer and `changedArg` a Number; anything else fails the casts
     * below before any branch runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        // For shouldExecute, most branches pass bit 0 of `changed` and whether its low two bits
        // differ from 2. For example, changed = 6 gives bit 0 = 0 and low bits = 2, so the second
        // argument is false. When shouldExecute returns false, the branch calls skipToGroupEnd
        // instead of emitting.
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // Kind 0 emits one row node with a minimum size and the ContentPadding from
                // `primary`, then runs `secondary` inside it with the shared row scope.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val minWidth = ThemeTokens.minWidth
                    val minHeight = ThemeTokens.minHeight
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a(ComposeModifier.empty, minWidth, minHeight),
                        primary as ContentPadding
                    )
                    val arrangement = ColumnArrangement.horizontal
                    val alignment = AlignmentSpec.verticalAlignment
                    val content = secondary as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
                    val measurePolicy = RowPolicy.measurePolicy(arrangement, alignment, composer, 54)
                    // Folds the 64-bit compound key into an Int by XORing its high and low halves.
                    // For example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = LayoutGraph.materialize(composer, modifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    // The node must be started before any update call. On first composition
                    // (`inserting`) a fresh node comes from the factory; on recomposition the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposerHelpers.updateNode(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    // The key hash is written only when the node is new or when the remembered
                    // value differs from the current hash, so an unchanged hash is not rewritten
                    // on each recomposition.
                    if (composer.inserting || !kotlin.jvm.internal.r_2.a(composer.rememberedValue(), hashCode)) BuilderHelper.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setModifier, composer, materialized)
                    // Children are emitted after all node properties are set, so they attach under
                    // this node.
                    content.invoke(RowScopeInstance.instance, composer, 6)
                    // Closes the node opened by startReusableNode; every start in this method is
                    // paired with exactly one end(true).
                    composer.end(true)
                } else { composer.skipToGroupEnd() }
            }
            // Kind 1 passes the style held by `primary` down to the composable in `secondary`,
            // skipping under the same flag test as the other branches.
            1 -> { if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) { TextComposable.provideStyle((primary as TextStyleHolder).style, secondary as kotlin.jvm.functions.Function2<Any?, Any?, Unit>, composer, 0) } else composer.skipToGroupEnd() }
            // Kind 2 draws an "indicator" box whose modifier takes a cached wrapper around the
            // LazyValue, and whose color comes from `secondary` and shape from the theme.
            2 -> {
                val state = primary as LazyValue
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = androidx.compose.ui.layout.a_2.c(ComposeModifier.empty, "indicator")
                    val stateChanged = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    // The wrapper is rebuilt when `state` has changed or when nothing is stored
                    // yet; EmptyComposerKey marks a slot that has never been filled.
                    if (stateChanged || remembered === EmptyComposerKey.instance) {
                        remembered = LazyValueHolder(state, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    // `secondary` must be a TintHolder; its color and the resolved indicator shape
                    // are read on each composition, not cached.
                    BoxPolicy.box(androidx.compose.foundation.r_2.h(androidx.compose.ui.graphics.a_2.a(modifier, remembered as kotlin.jvm.functions.Function1<Any?, Unit>), (secondary as Any).let{(it as TintHolder).color}, ShapeResolver.resolve(ShapeKeys.indicator, composer)), composer, 0)
                } else { composer.skipToGroupEnd() }
            }
            // Kind 3 emits a plain box with default alignment and no modifier, then runs the
            // content from `primary` with the scope from `secondary`.
            3 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val content = primary as Function3Holder
                    val scope = secondary as SlotScope
                    val measurePolicy = BoxPolicy.measurePolicy(AlignmentSpec.defaultAlignment, false)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = LayoutGraph.materialize(composer, ComposeModifier.empty)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposerHelpers.updateNode(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || !kotlin.jvm.internal.r_2.a(composer.rememberedValue(), hashCode)) BuilderHelper.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setModifier, composer, materialized)
                    content.invoke(scope, composer, 6)
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            // Kind 4 nests two nodes: an outer column with horizontal padding, and inside it a box
            // with vertical padding whose content runs with a color and a text style provided.
            4 -> {
                val boxAlignment = AlignmentSpec.defaultAlignment
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ScopeJobHelper.resolveStyle(app.ui.ComposeNodeSpec.primaryStyle, composer)
                    ScopeJobHelper.resolveStyle(app.ui.ComposeNodeSpec.secondaryStyle, composer)
                    // Only this resolved style reaches the content, via the provided locals
                    // further down.
                    val textStyle = ScopeJobHelper.resolveStyle(app.ui.ComposeNodeSpec.contentStyle, composer)
                    val horizontalPadding = ThemeDimens.horizontalPadding
                    val base = ComposeModifier.empty
                    val modifier = androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 2)
                    val tint = primary as TintSpec
                    val content = secondary as Function3Holder
                    val columnPolicy = ColumnPolicy.measurePolicy(ColumnArrangement.vertical, AlignmentSpec.horizontalAlignment, composer, 0)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = LayoutGraph.materialize(composer, modifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    // The setter keys are held in locals because both the column and the inner box
                    // write through them.
                    val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                    ComposerHelpers.updateNode(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = ComposeNodeKeys.setLocalMap
                    ComposerHelpers.updateNode(setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || !kotlin.jvm.internal.r_2.a(composer.rememberedValue(), hashCode)) BuilderHelper.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    val setModifier = ComposeNodeKeys.setModifier
                    ComposerHelpers.updateNode(setModifier, composer, materialized)
                    // An empty replace group is opened and closed right away at this position, and
                    // another follows the box; the fixed keys keep the group layout the same on
                    // every pass.
                    composer.startReplaceGroup(112051624)
                    composer.end(false)
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, ThemeDimens.verticalPadding, 1)
                    val boxPolicy = BoxPolicy.measurePolicy(boxAlignment, false)
                    val boxHashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized = LayoutGraph.materialize(composer, boxModifier)
                    // The inner box reuses the same node factory. It is closed by the end(true)
                    // after provideLocals, and the outer column by the final end(true).
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposerHelpers.updateNode(setMeasurePolicy, composer, boxPolicy)
                    ComposerHelpers.updateNode(setLocalMap, composer, boxLocalMap)
                    if (composer.inserting || !kotlin.jvm.internal.r_2.a(composer.rememberedValue(), boxHashCode)) BuilderHelper.applyKeyHash(boxHashCode, composer, boxHashCode, setKeyHash)
                    ComposerHelpers.updateNode(setModifier, composer, boxMaterialized)
                    // Holds exactly two provided values: index 0 is the tint color wrapped as a
                    // ColorValue, and index 1 is the resolved content text style.
                    val provided = arrayOfNulls<EventListener>(2)
                    val colorLocal = EventListenerHolder.local
                    val color = tint.color
                    provided[0] = colorLocal.provides(app.ui.ColorValue(color))
                    provided[1] = TextComposable.localStyle.provides(textStyle)
                    // Runs `content` with both values in effect, so reads of those locals inside
                    // it see this color and style.
                    ComposerHelpers.provideLocals(provided, content, composer, 8)
                    composer.end(true)
                    composer.startReplaceGroup(112784836)
                    composer.end(false)
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            // Kind 5 emits a box whose modifier takes a listener built around the StateHolder in
            // `primary`, then runs the content from `secondary`.
            5 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val holder = primary as StateHolder
                    var remembered = composer.rememberedValue()
                    // The listener is created only when the slot is empty; a different `primary`
                    // on a later recomposition does not replace the stored one.
                    if (remembered === EmptyComposerKey.instance) {
                        remembered = ListenerHolder(holder, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val callback = remembered as kotlin.jvm.functions.Function1<Any?, Unit>
                    val modifier = androidx.compose.ui.layout.a_2.d(ComposeModifier.empty, callback)
                    val content = secondary as Function3Holder
                    val measurePolicy = BoxPolicy.measurePolicy(AlignmentSpec.defaultAlignment, false)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = LayoutGraph.materialize(composer, modifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposerHelpers.updateNode(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || !kotlin.jvm.internal.r_2.a(composer.rememberedValue(), hashCode)) BuilderHelper.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setModifier, composer, materialized)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            // Kind 6 emits a box carrying semantics built from the string in `primary`, then runs
            // the content from `secondary`.
            6 -> {
                val text = primary as String
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val textChanged = composer.changed(text)
                    var remembered = composer.rememberedValue()
                    // The semantics block is rebuilt whenever the text changes, so an updated
                    // string reaches the modifier on the same recomposition.
                    if (textChanged || remembered === EmptyComposerKey.instance) {
                        remembered = androidx.compose.foundation.b1_2(text, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val properties = remembered as kotlin.jvm.functions.Function1<Any?, Unit>
                    val modifier = SemanticsModifier.withSemantics(ComposeModifier.empty, false, properties)
                    val content = secondary as Function3Holder
                    val measurePolicy = BoxPolicy.measurePolicy(AlignmentSpec.defaultAlignment, false)
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = LayoutGraph.materialize(composer, modifier)
                    val factory = ComposeNodeKeys.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    ComposerHelpers.updateNode(ComposeNodeKeys.setMeasurePolicy, composer, measurePolicy)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || !kotlin.jvm.internal.r_2.a(composer.rememberedValue(), hashCode)) BuilderHelper.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    ComposerHelpers.updateNode(ComposeNodeKeys.setModifier, composer, materialized)
                    content.invoke(composer, 0)
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
            // Kind 7 runs the function in `secondary` with the ContentScope in `primary`; this is
            // the shape the secondary constructor sets up.
            7 -> { if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) (secondary as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(primary as ContentScope, composer, 6) else composer.skipToGroupEnd() }
            // Kind 8 renders one item from the repository's current item list at the position
            // tracked by `itemsState`, keeping that position matched to the item's key.
            8 -> {
                val repository = primary as Repository
                val itemsState = secondary as ItemsState
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The factory is invoked on every executed composition, so the item list is
                    // fetched fresh each time.
                    val items = repository.itemsFactory.invoke() as Items
                    var index = itemsState.index
                    val key = itemsState.key
                    // The stored index is stale when the key moved; look the key up again.
                    if (index >= items.itemCount() || items.keyAt(index) != key) {
                        // Say the stored index is 5 and the list has 4 items: the range test fails
                        // first, which also keeps keyAt from being called out of range. If the key
                        // is now at 2, the state is updated to 2. If the key is absent, the result
                        // is -1, the state keeps 5, and nothing is rendered.
                        index = items.indexOf(key)
                        if (index != -1) itemsState.index = index
                    }
                    // Found and missing items use different replace-group keys, so the composer
                    // treats them as separate groups when switching between the two.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        ItemsHolder.itemContent(items, repository.stateHolder, index, itemsState.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    // The action is rebuilt when the state object itself is a different instance,
                    // not when its fields change.
                    val stateChanged = composer.changedInstance(itemsState)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === EmptyComposerKey.instance) {
                        remembered = app.util.ItemsAction(18, itemsState)
                        composer.updateRememberedValue(remembered)
                    }
                    // The effect is keyed on the item key, so a new key disposes the old effect
                    // and starts a new one.
                    ComposerHelpers.disposableEffect(key, remembered as kotlin.jvm.functions.Function1<Any?, Unit>, composer)
                } else composer.skipToGroupEnd()
            }
            // Kind 9 runs the content from `primary` with the ItemsScope from `secondary`.
            9 -> { if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) (primary as Function3Holder).invoke(secondary as ItemsScope, composer, 0) else composer.skipToGroupEnd() }
            // Kinds 10 to 12 skip only when the low two bits equal 2 and the composer reports it
            // is skipping. For example, changed = 2 while skipping leads to a skip, while changed
            // = 3 always runs. This branch renders the owner's content for the back-stack entry in
            // `secondary`.
            10 -> { if (changed and 3 == 2 && composer.isSkipping()) composer.skipToGroupEnd() else (primary as app.ui.ComposeOwner).content.invoke(secondary as BackStackEntry, composer, 0) }
            // Hosts the content from `secondary` using the spec from `primary`, under the same
            // skip test as kind 10.
            11 -> { if (changed and 3 == 2 && composer.isSkipping()) composer.skipToGroupEnd() else HostedContent.show(primary as HostSpec, secondary as Function3Holder, composer, 0) }
            12 -> {
                val entry = primary as BackStackEntry
                if (changed and 3 == 2 && composer.isSkipping()) { composer.skipToGroupEnd() } else {
                    // The entry's destination must be a ComposeHost; its content renders with the
                    // transition scope from `secondary` and the entry itself.
                    val destination = entry.destination
                    (destination as app.ui.ComposeHost).content.render(secondary as TransitionScope, entry, composer, 0)
                }
            }
            // Kind 13 shows a camera panel for the CameraInfo in `primary` and the UserInfo in
            // `secondary`, passing null and false for the remaining parameters.
            13 -> { if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) IntercomComposablesKt.cameraPanel(primary as CameraInfo, secondary as UserInfo, null, false, composer, 384, 24) else composer.skipToGroupEnd() }
            else -> {
                // Reached for every kind outside 0 to 13, including negative values; it shows a
                // text context menu.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val source = primary as MenuDataSource
                    val sourceChanged = composer.changed(source)
                    var remembered = composer.rememberedValue()
                    // The derived state is rebuilt only when the source changes; otherwise the
                    // stored one is reused.
                    if (sourceChanged || remembered === EmptyComposerKey.instance) {
                        remembered = ComposerHelpers.derivedState(source::data)
                        composer.updateRememberedValue(remembered)
                    }
                    val menuData = remembered as LazyValue
                    // `getValue` is read on each executed composition, so the menu receives the
                    // current data even while the derived state object stays the same.
                    app.ui.TextContextMenu.show(secondary as n0.g_2, menuData.getValue() as TextContextMenuData, composer, 0)
                } else composer.skipToGroupEnd()
            }
        }
    }
}

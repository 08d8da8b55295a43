/*
 * Emits composable content for an audio route, with the branch chosen by flag. Each branch runs
 * only when composer.shouldExecute accepts the changed bits; otherwise it skips to the group end.
 * The image branch opens a reusable layout node. It writes the measure policy, composition locals,
 * key hash and modifier into that node, emits the image inside it and closes it.
 */
package app.ui.phone

import builder.BuilderHelper
import com.meltelin.MeltelinPass.R
import images.ImageResourceLoader
import ui.layout.BoxPolicy
import app.ui3.TextComposable
import measure.ColorHolder
import node.ComposeNodeKeys
import resources.StringResources
import app.widget.compat.Composer
import app.widget.compat.ComposerHelpers
import ui.AlignmentSpec
import ui.EmptyModifier
import ui.LayoutGraph

/**
 * Content for a call audio route. Mode 0 shows the label of [route] (1 earpiece, 2 bluetooth,
 * otherwise speaker); other modes show the image resource [route] filling its box.
 */
class AudioRouteLabel(private val route: Int, private val flag: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (flag) {
            0 -> {
                // The first argument is the low bit of changed; the second is false only when the
                // low two bits equal 2, so changed = 2 gives (0, false) and changed = 3 gives (1,
                // true).
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposable.text(
                        StringResources.stringResource(
                            if (route != 1) (if (route == 2) R.string.phone_bluetooth else R.string.phone_speaker) else R.string.phone_earpiece,
                            composer,
                        ),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val empty = EmptyModifier.instance
                    val parent = androidx.compose.foundation.layout.c_2.c(empty, 1.0f)
                    val measurePolicy = BoxPolicy.measurePolicy(AlignmentSpec.center, false)
                    // Captured before the node starts so the same hash is both compared and
                    // written below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    // The box modifier is materialized against the composer before the node is
                    // started.
                    val materialized = LayoutGraph.materialize(composer, parent)
                    val constructor = ComposeNodeKeys.clash
                    // A new node is created only while inserting; on later executions the existing
                    // node is reused instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // This update and the next run on every execution, whether the node is new or
                    // reused.
                    ComposerHelpers.update(ComposeNodeKeys.search, composer, measurePolicy)
                    ComposerHelpers.update(ComposeNodeKeys.title, composer, locals)
                    val setKeyHash = ComposeNodeKeys.snowflakeId
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        BuilderHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposerHelpers.update(ComposeNodeKeys.text, composer, materialized)
                    // Here route is passed to ImageResourceLoader as a resource id, while the
                    // label branch uses it only to choose among three strings.
                    androidx.compose.foundation.r_2.c(
                        ImageResourceLoader.load(route, 0, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.c(empty, 1.0f),
                        null,
                        ColorHolder.contentScale,
                        0.0f,
                        null,
                        composer,
                        25008,
                        104,
                    )
                    // Pairs with startReusableNode above, so each executed pass opens and closes
                    // one node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

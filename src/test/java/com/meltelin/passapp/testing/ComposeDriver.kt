package com.meltelin.passapp.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives a Compose UI through its semantics tree, without androidx.compose.ui:ui-test
 * (ui-test-junit4 1.10.0 is not served by this machine's registry).
 */
class ComposeDriver(val activity: Activity) {

    companion object {
        /**
         * Run the activity, hand a driver to [block], then destroy it and drain the main
         * looper.  Draining matters: Robolectric drops queued messages between tests, and
         * Compose's main-thread dispatcher/frame clock are cached statically; a dropped
         * "frame scheduled" message leaves them waiting forever and the next test's
         * composition never recomposes.
         */
        fun <A : Activity, R> launch(type: Class<A>, block: (ComposeDriver) -> R): R = launch(type, null, block)

        /** The same, started with [intent] (an activity that another part of the app opens). */
        fun <A : Activity, R> launch(type: Class<A>, intent: android.content.Intent?, block: (ComposeDriver) -> R): R {
            val controller = org.robolectric.Robolectric.buildActivity(type, intent).setup()
            try {
                val ui = ComposeDriver(controller.get())
                ui.settle()
                // The first screen can wait on the app's storage, which works on real background
                // threads: give it up to two seconds of real time to show something.
                val until = System.currentTimeMillis() + 2000
                while (ui.nodes().size <= 1 && System.currentTimeMillis() < until) {
                    Thread.sleep(20)
                    ui.settle(1)
                }
                return block(ui)
            } finally {
                controller.pause().stop().destroy()
                drainMainLooper()
            }
        }

        fun drainMainLooper() {
            val looper = shadowOf(Looper.getMainLooper())
            repeat(50) {
                Snapshot.sendApplyNotifications()
                looper.idleFor(Duration.ofMillis(16))
            }
            looper.runToEndOfTasks()
        }
    }

    /** Let the main looper run Compose frames (recomposition, layout, draw). */
    fun settle(frames: Int = 20) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(frames) {
            // State written outside a composition (our semantics actions) reaches the Recomposer
            // through global snapshot apply notifications.  Compose schedules those on a
            // dispatcher cached statically from the first test's main looper, which Robolectric
            // replaces between tests; send them ourselves (compose ui-test does the same).
            Snapshot.sendApplyNotifications()
            looper.idleFor(Duration.ofMillis(16))
            // A node added under fixed constraints (a Scaffold's or NavHost's content) only
            // invalidates the view, and Compose lays it out in the next draw, which Robolectric
            // never makes: lay out pending changes ourselves (compose ui-test does the same).
            roots().forEach { it.measureAndLayoutForTest() }
        }
    }

    private fun roots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Dialog windows (a modal bottom sheet's, for one) above the activity's.
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        return out
    }

    /** Lets frames run, in real time too (the app's storage and network work on background threads), until [done]. */
    fun waitFor(what: String, millis: Long = 20_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + millis
        // The check is asked once a round: what held once (a list between two writes of a sync) counts.
        var held = done()
        while (!held && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            settle(1)
            held = done()
        }
        if (!held) throw AssertionError("no $what; visible: ${visibleTexts()}")
    }

    /** All nodes of the merged semantics tree, in document order. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Texts a person would read, top to bottom. */
    fun visibleTexts(): List<String> =
        nodes().filter { it.layoutInfo.isPlaced }.flatMap { n ->
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() })
        }

    private fun findOrNull(label: String, pred: (SemanticsNode) -> Boolean): SemanticsNode? =
        nodes().firstOrNull { n -> pred(n) && n.texts().any { it == label } }
            ?: nodes().firstOrNull { n -> pred(n) && n.texts().any { it.contains(label) } }

    private fun find(label: String, pred: (SemanticsNode) -> Boolean): SemanticsNode =
        findOrNull(label, pred) ?: throw AssertionError("no node with text '$label'; visible: ${visibleTexts()}")

    /** Clicks the node showing [label]; failing that, follows the link (LinkAnnotation) of a text where it shows [label]. */
    fun tap(label: String) {
        val node = findOrNull(label) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val link = if (node != null) null else nodes().firstNotNullOfOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().firstNotNullOfOrNull { text ->
                text.text.indexOf(label).takeIf { it >= 0 }?.let { at -> text.getLinkAnnotations(at, at + label.length).firstOrNull()?.item }
            }
        } ?: throw AssertionError("no clickable node or link with text '$label'; visible: ${visibleTexts()}")
        // A finger on a link calls the link's listener (the tree's links are LinkAnnotation.Clickable).
        activity.runOnUiThread {
            if (node != null) node.config[SemanticsActions.OnClick].action!!.invoke() else link!!.linkInteractionListener?.onClick(link)
        }
        settle()
    }

    fun type(label: String, text: String) {
        val node = find(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
        activity.runOnUiThread { node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        settle()
    }

    fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Draw the window's root view into a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(file: File): File {
        val root = activity.window.decorView.rootView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

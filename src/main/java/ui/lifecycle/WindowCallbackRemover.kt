/*
 * Undoes one activity registration. It removes the registration from its wrapped window callback's
 * listener set and restores the window's original callback once no listeners remain. It then calls
 * attach on the tracker with the listener, or registers an AttachListener if the decor view is not
 * attached yet.
 */
package ui.lifecycle

import app.sync.WindowCallbackRegistry
import android.app.Activity
import hd.ActivityRegistration
import hd.AttachListener
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet

object WindowCallbackRemover : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val registration = event as ActivityRegistration
        val tracker = registration.owner
        val registry = tracker.callbackRegistry as WindowCallbackRegistry
        val activity = registration.activity

        val map = registry.callbacks as WeakHashMap<Activity, WrappedWindowCallback?>

        map[activity]?.also { callback ->
            val eventDispatcher2 = callback.dispatcher
            val listeners = eventDispatcher2.listeners as CopyOnWriteArraySet<ActivityRegistration>
            listeners.remove(registration)
            if (listeners.size == 0) {
                val window = activity.window
                val realCallback = window.callback

                // Only unwrap the window callback if it is still one of ours.
                if (realCallback is WrappedWindowCallback && map.values.contains(realCallback)) {
                    window.callback = realCallback.delegate
                }

                // Once the last listener is gone, the map entry is dropped even if the window's
                // callback had already been replaced by another one.
                map.remove(activity)
            }
        }

        val listener = registration.listener
        val decorView = activity.window.decorView
        if (decorView.isAttachedToWindow) {
            tracker.attach(decorView, listener)
            return
        }

        // The view is not attached yet, so AttachListener is given the view, the tracker and the
        // listener to use later.
        decorView.addOnAttachStateChangeListener(AttachListener(decorView, tracker, listener))
    }
}

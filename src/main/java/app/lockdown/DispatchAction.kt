/*
 * Bundles many zero-argument callbacks into one function-reference class. Each instance is bound
 * to a receiver and a variant number, and invoke() picks the branch by that number and casts the
 * bound receiver to the type that branch expects. Most branches send a fixed event to a view model
 * or navigate a NavController. Variant 2 looks up a content-capture session for a View. Variant 20
 * delivers pending focus events through a FocusInvalidator's two node sets and then empties them.
 * The variant and the receiver must match, because each `as` cast throws ClassCastException
 * otherwise.
 */
package app.lockdown

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import accessibility.PassHelper
import capture.ContentCaptureSessions
import collection.OpenHashSet
import errors.Failures
import focus.FocusEventListener
import focus.FocusHost
import focus.FocusInvalidator
import focus.FocusStatus
import focus.FocusTarget
import kotlin.jvm.internal.FunctionReferenceImpl
import layout.NodeLookup
import layout.TailNode
import landevia.LandeViaEvent
import app.landevia.LandeViaViewModel
import magiclink.MagicLinkBackEvent
import magiclink.MagicLinkHelpEvent
import magiclink.MagicLinkOpenEmailEvent
import magiclink.MagicLinkResendEvent
import app.magiclink2.MagicLinkViewModel
import navigation.TimeUtils
import androidx.navigation.NavController
import node.UiNode
import phoneverification.PhoneVerificationBackEvent
import phoneverification.PhoneVerificationSubmitEvent
import app.phoneverification.PhoneVerificationViewModel
import app.device.ProbeFunction
import shallowlink.ImageResourceLoader
import signin.SignInBackEvent
import signin.SignInHelpEvent
import signin.SignInSubmitEvent
import app.profile.account.SignInViewModel
import app.auth.twofa.SmsTwoFaSetupViewModel
import smstwofa.SmsTwoFaSubmitEvent
import twofa.TwoFaSubmitEvent
import app.twofa.TwoFaViewModel
import ui.NavigationOptions
import viewcompat.ContentCaptureSupport

/**
 * Dispatches the action selected by [variant].
 */
class DispatchAction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Returns Unit from every branch except variant 2, which returns a PassHelper or null, so
     * callers that only run the callback can ignore the result.
     */
    override fun invoke(): Any? {
        when (variant) {
            // Sends the same event object that ProductListViewModel.onEvent answers with
            // refresh(), so the lockdown list reloads.
            0 -> {
                (this.boundReceiver as ProductListViewModel).dispatch(ProductListEvent);
                return Unit
            }
            1 -> {
                (this.boundReceiver as LandeViaViewModel).dispatch(LandeViaEvent);
                return Unit
            }
            2 -> {
                // The two API checks are independent, so on API 29 the session lookup still runs
                // even though markImportant is skipped.
                val view = this.boundReceiver as View
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    ContentCaptureSupport.markImportant(view)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = ContentCaptureSessions.sessionOf(view)
                    if (session != null) {
                        return PassHelper(session, 22, view)
                    }
                }
                // Null here means either an API below 29 or a view with no content-capture
                // session.
                return null
            }
            3 -> {
                // Variants 3 to 6 differ only in the route and the options object passed with it.
                val navigator = this.boundReceiver as NavController
                navigator.navigate("app_status_route", TimeUtils(5));
                return Unit
            }
            4 -> {
                val navigator = this.boundReceiver as NavController
                navigator.navigate("settings_route", ProbeFunction(10) as (androidx.navigation.NavOptionsBuilder) -> Unit);
                return Unit
            }
            5 -> {
                val navigator = this.boundReceiver as NavController
                navigator.navigate("report_issue_route", NavigationOptions(29));
                return Unit
            }
            6 -> {
                val navigator = this.boundReceiver as NavController
                navigator.navigate("debug_route", TimeUtils(15));
                return Unit
            }
            7 -> {
                // Variants 7 to 10 all perform the same back navigation on the bound
                // NavController.
                ImageResourceLoader.navigateBack(this.boundReceiver as NavController);
                return Unit
            }
            8 -> {
                ImageResourceLoader.navigateBack(this.boundReceiver as NavController);
                return Unit
            }
            9 -> {
                ImageResourceLoader.navigateBack(this.boundReceiver as NavController);
                return Unit
            }
            10 -> {
                ImageResourceLoader.navigateBack(this.boundReceiver as NavController);
                return Unit
            }
            11 -> {
                (this.boundReceiver as PhoneVerificationViewModel).dispatch(PhoneVerificationSubmitEvent);
                return Unit
            }
            12 -> {
                (this.boundReceiver as PhoneVerificationViewModel).dispatch(PhoneVerificationBackEvent);
                return Unit
            }
            13 -> {
                (this.boundReceiver as SignInViewModel).dispatch(SignInSubmitEvent);
                return Unit
            }
            14 -> {
                (this.boundReceiver as SignInViewModel).dispatch(SignInBackEvent);
                return Unit
            }
            15 -> {
                (this.boundReceiver as SignInViewModel).dispatch(SignInHelpEvent);
                return Unit
            }
            16 -> {
                (this.boundReceiver as MagicLinkViewModel).dispatch(MagicLinkResendEvent);
                return Unit
            }
            17 -> {
                (this.boundReceiver as MagicLinkViewModel).dispatch(MagicLinkBackEvent);
                return Unit
            }
            18 -> {
                (this.boundReceiver as MagicLinkViewModel).dispatch(MagicLinkOpenEmailEvent);
                return Unit
            }
            19 -> {
                (this.boundReceiver as MagicLinkViewModel).dispatch(MagicLinkHelpEvent);
                return Unit
            }
            20 -> {
                // Delivers pending focus events. Listeners on the active target's ancestor path
                // receive a real state, and every other listener still in eventNodes receives
                // Inactive. Both sets are then emptied.
                val manager = this.boundReceiver as FocusInvalidator
                val targetNodes: OpenHashSet = manager.targetNodes
                val eventNodes: OpenHashSet = manager.eventNodes
                val owner: FocusHost = manager.owner
                val activeTarget: FocusTarget? = owner.activeTarget
                val inactive: FocusStatus = FocusStatus.Inactive
                // With no active target, each pending listener is told Inactive.
                if (activeTarget == null) {
                    // Visits every occupied slot of the set by scanning its metadata words.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // The final metadata word is never scanned, and lastIndex is the last word
                    // visited. A one-word array makes lastIndex negative, so the scan is skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i1 = 0
                        while (true) {
                            var word = metadata[i1]
                            // A word that fails this mask test as a whole is skipped without
                            // checking its bytes one by one.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every word before lastIndex and 7 for lastIndex
                                // itself. With lastIndex 1, i1 0 gives (-1).inv() ushr 31 = 0, so
                                // count is 8. i1 1 gives 0.inv() ushr 31 = 1, so count is 7.
                                val count = 8 - ((i1 - lastIndex).inv() ushr 31)
                                for (i3 in 0 until count) {
                                    // A low byte under 128 marks an occupied slot. The slot index
                                    // is the word index times 8 plus the byte position; for
                                    // example, word 2, byte 3 is element 19.
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(i1 shl 3) + i3] as FocusEventListener).onFocusEvent(inactive)
                                    }
                                    // Shifting brings the next slot's tag byte into the low byte.
                                    word = word shr 8
                                }
                                // A count below 8 only happens on the last scanned word, so the
                                // scan ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i1 == lastIndex) {
                                break
                            }
                            i1++
                        }
                    }
                } else {
                    // An unattached active target gets no delivery and no Inactive sweep. The sets
                    // are still cleared below.
                    if (activeTarget.attached) {
                        // The active target is invalidated only if it was queued in targetNodes,
                        // and this happens before its state is read.
                        if (targetNodes.contains(activeTarget)) {
                            activeTarget.invalidate()
                        }
                        val state: FocusStatus = activeTarget.focusState()
                        if (!activeTarget.node.attached) {
                            Failures.illegalState("visitAncestors called on an unattached node")
                        }
                        // The first pass starts at the target's own node. Later passes start at
                        // each parent layout node's tail.
                        var current: UiNode? = activeTarget.node

                        var layoutNode = NodeLookup.layoutNodeOf(activeTarget)
                        // i counts the nodes carrying the 1024 bit met so far on the walk,
                        // starting from the target itself.
                        var i = 0
                        while (layoutNode != null) {
                            // A layout node whose head's childKinds has neither bit of 5120 is
                            // passed over without walking its chain.
                            if ((layoutNode.nodes.head as UiNode).childKinds and 5120 != 0) {
                                while (current != null) {
                                    val kinds = current.kinds
                                    if (kinds and 5120 != 0) {
                                        if (kinds and 1024 != 0) {
                                            i++
                                        }
                                        if (current is FocusEventListener) {
                                            if (eventNodes.contains(current)) {
                                                // Listeners reached while at most one node with the
                                                // 1024 bit has been seen get the target's own state.
                                                // From the second such node onward, listeners get
                                                // ActiveParent.
                                                if (i <= 1) {
                                                    (current as FocusEventListener).onFocusEvent(state)
                                                } else {
                                                    (current as FocusEventListener).onFocusEvent(FocusStatus.ActiveParent)
                                                }
                                                // Removing the listener keeps the closing sweep from
                                                // overwriting its state with Inactive. A listener
                                                // not in eventNodes is passed over.
                                                eventNodes.remove(current)
                                            }
                                        }
                                    }
                                    current = current.parent
                                }
                            }
                            layoutNode = layoutNode.parentNode()
                            val nodes = layoutNode?.nodes
                            // The parent's chain is walked from its tail upward through parent
                            // links. At the root, parentNode() is null and the walk ends.
                            current = if (nodes != null) nodes.tail as TailNode else null
                        }
                        // Visits every occupied slot of the set by scanning its metadata words.
                        val elements = eventNodes.elements
                        // Whatever is left in eventNodes lies off the ancestor path and is told
                        // Inactive by the same slot scan as above.
                        val metadata = eventNodes.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i2 = 0
                            while (true) {
                                var word = metadata[i2]
                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i2 - lastIndex).inv() ushr 31)
                                    for (i4 in 0 until count) {
                                        if ((word and 0xffL) < 128L) {
                                            (elements[(i2 shl 3) + i4] as FocusEventListener).onFocusEvent(inactive)
                                        }
                                        word = word shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i2 == lastIndex) {
                                    break
                                }
                                i2++
                            }
                        }
                    }
                }
                // Focus is cleared when there is no active target, or when the root target reads
                // Inactive after delivery.
                if (owner.activeTarget == null || owner.rootTarget.focusState() == inactive) {
                    owner.clearFocus()
                }
                // Both sets are emptied on every path, the unattached case included, so nothing
                // queued in this round is delivered again. scheduled is reset only after the sets
                // are emptied.
                targetNodes.clear()
                eventNodes.clear()
                manager.scheduled = false
                return Unit
            }
            // Any variant outside 0 to 21, negative numbers included, falls through to the else
            // branch and needs a TwoFaViewModel receiver.
            21 -> {
                (this.boundReceiver as SmsTwoFaSetupViewModel).dispatch(SmsTwoFaSubmitEvent);
                return Unit
            }
            else -> {
                (this.boundReceiver as TwoFaViewModel).dispatch(TwoFaSubmitEvent);
                return Unit
            }
        }
    }
}

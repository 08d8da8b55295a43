/*
 * Two pointer-input handlers: one awaits a press, consumes it, reports its position, then consumes
 * the release if one arrives; the other loops forever, reporting for each initial-pass event
 * whether it is not an up.
 */
package coroutines

import detection.ReleaseDetection
import geometry.Point
import input.PointerPass
import input.PointerScope
import pointer.PointerEventChecks
import shared.SharedUtils

suspend fun delayedCallbackOnce(scope: PointerScope, callback: (Point) -> Unit) {
    val down = SharedUtils.awaitFirstPress(scope)

    down.consume()

    callback(Point(down.position))

    val up = ReleaseDetection.awaitRelease(scope, PointerPass.Main)

    up?.consume()
}
suspend fun delayedCallbackPolling(scope: PointerScope, callback: (Boolean) -> Unit) {
    while (true) {
        callback(!PointerEventChecks.isUp(scope.awaitEvent(PointerPass.Initial)))
    }
}

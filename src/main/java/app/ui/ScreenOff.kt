package app.ui

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager

/**
 * The reverse of showing a call over the lock screen, a second after the call ends or is
 * rejected: the activity no longer shows when locked and no longer keeps the screen on. (The same
 * as CommonUtils.turnScreenOffAfterDelay, whose file merges unrelated code and stays out.)
 */
fun Activity.turnScreenOffAfterDelay() {
    Log.d("ActivityUtils", "turnScreenOffAndHideWhenLockedAfterDelay: 1000")
    Handler(Looper.getMainLooper()).postDelayed({
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
            )
        }
    }, 1000L)
}

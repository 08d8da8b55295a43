package provider

import android.content.Context
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity

/**
 * What the incoming-call notification shows and opens: the call activity, the app's icon and name.
 */
class CallingProvider(private val context: Context) {
    val activityClass: Class<IntercomCallActivity> = IntercomCallActivity::class.java

    val icon: Int
        get() = context.applicationInfo.icon

    val applicationName: CharSequence
        get() = context.packageManager.getApplicationLabel(context.applicationInfo)
}

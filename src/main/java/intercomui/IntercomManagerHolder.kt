package intercomui

import android.content.Context
import app.datastore.flow.IntercomManager

/**
 * Hands the intercom UI the application's [intercomManager] with its [context] (ServiceFactory 121).
 */
class IntercomManagerHolder(val intercomManager: IntercomManager, val context: Context)

package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import androidx.core.app.ServiceCompat

/**
 * Puts a service in the foreground as a connected-device service (the BLE unlock service's type in
 * the manifest), under notification id 1, the id that BleService posts its notification under.
 */
object ForegroundStarter {
    @JvmStatic
    fun start(service: Service, notification: Notification) {
        ServiceCompat.startForeground(service, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
    }
}

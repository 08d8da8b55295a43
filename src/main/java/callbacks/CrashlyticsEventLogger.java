/*
 * Callback object with several roles whose equality depends on variant. Only variant 0 gets
 * class-based equals and hashCode, which makes its instances interchangeable; other variants use
 * identity. The two-int constructor sets variant 29 whatever its arguments. The callbacks and
 * install only null-check their input, and receiving a bundle writes at most one debug log line.
 */
package callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import app.listener.BundleListener;

import plugins.Plugin;

import com.datadog.android.api.SdkCore;

import androidx.fragment.app.Fragment;

import windows.WindowCallbackInstaller;

public final class CrashlyticsEventLogger implements ActivityCallbacks, Plugin, WindowCallbackInstaller, BundleListener {
    public final int variant;

    public CrashlyticsEventLogger(int i, int i3) {
        this.variant = 29;
    }

    @Override
    public void install(Window w, Context kontext, SdkCore sdkCore) {
        sdkCore.getClass();
    }

    /**
     * The cast to Fragment throws ClassCastException for other types, and a null passes the cast
     * but fails getClass.
     */
    @Override
    public void accept(Object obj) {
        ((Fragment) obj).getClass();
    }

    @Override
    public void onBundleReceived(Bundle outBundle) {
        // Logs only when the tag is loggable at level 3, which is Log.DEBUG; the bundle itself is
        // never read.
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public void apply(Object obj) {
        ((Fragment) obj).getClass();
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // In variant 0, any other instance of this exact class compares equal, whatever
                // its variant.
                if(this != obj) {
                    Class cls = obj != null ? obj.getClass() : null;
                    if(!CrashlyticsEventLogger.class.equals(cls)) {
                        return false;
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 0:
                // Matches equals for variant 0, since every such instance hashes to the class's
                // hash code.
                return CrashlyticsEventLogger.class.hashCode();
            default:
                return super.hashCode();
        }
    }

    public CrashlyticsEventLogger(int i) {
        this.variant = i;
    }
}

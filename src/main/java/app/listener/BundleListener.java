/*
 * Callback contract that receives an Android Bundle through its single method.
 */
package app.listener;

import android.os.Bundle;

public interface BundleListener {
    void onBundleReceived(Bundle data);
}

/*
 * Supplies a SystemInfo after being initialized with a Context.
 */
package info;

import android.content.Context;

public interface SystemInfoProvider {

    void initialize(Context context);

    SystemInfo getSystemInfo();
}

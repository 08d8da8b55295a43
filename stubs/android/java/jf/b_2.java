// Stand-in for Play Services' status callback binder under its R8 name: the remote side's answer completes the task source
// (a reply without an exception sets the result null).
package jf;

import android.os.Binder;
import android.os.Parcel;

public class b_2 extends Binder {
    private final yf.g_2 source;

    public b_2(yf.g_2 source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        source.a(null);
        return true;
    }
}

// Stand-in for Play Services' internal service proxy under its R8 name: the binder proxy of one remote service.
package ze;

import android.os.IBinder;

public class a_2 extends lf.a_2 {
    public a_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}

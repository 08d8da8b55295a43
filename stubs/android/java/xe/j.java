// Stand-in for a Play Services internal request under its R8 name: a parcelable sent with a binder call.
package xe;

import android.os.Parcelable;

public abstract class j implements Parcelable {
}

// Stand-in for a Play Services request under its R8 name: a parcelable request written after the callback binder.
package kf;

import android.os.Parcelable;

public interface j extends Parcelable {
}

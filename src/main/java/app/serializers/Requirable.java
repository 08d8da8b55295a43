/*
 * A Parcelable that also answers a boolean isRequired query.
 */
package app.serializers;

import android.os.Parcelable;

public interface Requirable extends Parcelable {

  boolean isRequired();

}

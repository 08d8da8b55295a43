/*
 * A Parcelable exposing one holder through getOidcSSO and another through getSamlSSO.
 */
package app.serializers;

import android.os.Parcelable;

public interface SsoProvider2 extends Parcelable {

    SingleProviderHolder getOidcSSO();

    MultiProviderHolder getSamlSSO();
}

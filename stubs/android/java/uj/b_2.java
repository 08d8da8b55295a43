// Adapter for a renamed library class: libphonenumber's PhoneNumberUtil (the shared instance, its supported regions,
// a region's dialing code), handing on to com.google.i18n.phonenumbers.
package uj;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Set;

public final class b_2 {
    private static b_2 instance;

    public final PhoneNumberUtil util;
    /** The regions the metadata covers (two-letter region codes). */
    public final Set<String> f;

    private b_2(PhoneNumberUtil util) {
        this.util = util;
        this.f = util.getSupportedRegions();
    }

    /** The shared instance over the library's own metadata. */
    public static synchronized b_2 e() {
        if (instance == null) {
            instance = new b_2(PhoneNumberUtil.getInstance());
        }
        return instance;
    }

    /** The dialing code of a region, 0 for a region the metadata does not know. */
    public int d(String regionCode) {
        return util.getCountryCodeForRegion(regionCode);
    }
}

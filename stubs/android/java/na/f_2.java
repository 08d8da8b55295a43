// Stand-in for Coil's internal allowInexactSize (Requests.kt) under its R8 name: the request's precision.
package na;

public final class f_2 {
    private f_2() {
    }

    public static boolean a(ia.i_2 request) {
        return request.allowInexactSize;
    }
}

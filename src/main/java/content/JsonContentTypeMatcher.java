/*
 * Decides whether a content type is JSON, first by a direct c_2.a match and then by the text of
 * its type and subtype.
 */
package content;

import app.flow.w_2;

import ow.q;

import ts.c_2;
import ts.e_2;
import ts.f_2;

public final class JsonContentTypeMatcher implements f_2 {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean m(e_2 contentType) {
        contentType.getClass();
        if (contentType.a(c_2.a)) {
            return true;
        }
        // Compare without parameters, accepting any application/...+json type.
        if (!contentType.b.isEmpty()) {
            contentType = new e_2(contentType.c, contentType.d, w_2.O);
        }
        String contentType2 = contentType.toString();
        // Example: application/problem+json; charset=utf-8 loses its parameter, becomes
        // application/problem+json and passes both checks, while text/json fails the prefix check.
        return q.e0(contentType2, "application/", false) && q.W(contentType2, "+json", false);
    }
}

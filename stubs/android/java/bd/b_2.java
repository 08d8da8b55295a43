// Stand-in for an R8-merged Datadog message lambda: kind 24 tells that a tag was dropped.
package bd;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    public final Object a;
    public final int kind;

    public b_2(Object value, int kind) {
        this.a = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "\"" + a + "\" is an invalid tag, and was ignored.";
    }
}

// Stand-in for an R8-renamed Datadog message lambda: a tag was changed to meet the tag rules.
package u9;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    public final String a;
    public final String b;

    public b_2(String tag, String converted) {
        this.a = tag;
        this.b = converted;
    }

    @Override
    public String invoke() {
        return "tag \"" + a + "\" was modified to \"" + b + "\" to match our constraints.";
    }
}

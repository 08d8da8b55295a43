// Stand-in for an R8-renamed Datadog message lambda: how many tags were dropped over the limit.
package xa;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<String> {
    public final int a;

    public c_2(int discarded) {
        this.a = discarded;
    }

    @Override
    public String invoke() {
        return "too many tags were added, " + a + " had to be discarded.";
    }
}

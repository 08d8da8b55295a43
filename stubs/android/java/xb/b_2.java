// Stand-in for an R8-renamed Datadog lambda: makes the SecureRandom that a sampler draws from (O is its one instance).
package xb;

import java.security.SecureRandom;
import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<SecureRandom> {
    public static final b_2 O = new b_2();

    @Override
    public SecureRandom invoke() {
        return new SecureRandom();
    }
}

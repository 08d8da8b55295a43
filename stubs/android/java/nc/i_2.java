// Stand-in for Datadog's LogEvent.Usr under its R8 name: anonymous id, id, name, email and extra attributes; f are the keys the serializer writes itself.
package nc;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class i_2 {
    public static final Set<String> f = new HashSet<>(Arrays.asList("anonymous_id", "id", "name", "email"));

    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final Map<?, ?> e;

    public i_2(String anonymousId, String id, String name, String email, Map<?, ?> additionalProperties) {
        this.a = anonymousId;
        this.b = id;
        this.c = name;
        this.d = email;
        this.e = additionalProperties;
    }
}

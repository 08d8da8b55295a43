package au;

/** au.r_2: Kotlin's four-argument function type (kotlin.jvm.functions.Function4) under its renamed name; k is invoke. */
public interface r_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    default Object k(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}

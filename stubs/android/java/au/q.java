package au;

/** au.q: Kotlin's three-argument function type (kotlin.jvm.functions.Function3) under its renamed name. */
public interface q extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

package au;

/** au.Function2: Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under its renamed name. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

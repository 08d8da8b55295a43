package au;

/** au.Function1: Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under its renamed name. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}

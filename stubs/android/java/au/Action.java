package au;

/** au.Action: Kotlin's no-argument function type (kotlin.jvm.functions.Function0) under its renamed name. */
public interface Action extends kotlin.jvm.functions.Function0<Object> {
}

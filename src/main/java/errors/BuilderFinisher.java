package errors;

/** Hands a caught value on as the throwable to throw. */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    /** Rethrows the given Throwable unchanged; the return type only lets callers write it as a throw. */
    public static RuntimeException asThrowable(Object thrown) {
        throw BuilderFinisher.<RuntimeException>sneakyThrow((Throwable) thrown);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

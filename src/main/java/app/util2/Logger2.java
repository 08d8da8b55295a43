package app.util2;

/**
 * The errors HiltViewModelFactory raises when a view model can't be made: the class name between a
 * leading and a trailing text.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static <T> T reportClassError(String className, String prefix, String suffix) {
        throw new IllegalStateException(prefix + className + suffix);
    }

    public static <T> T failForClass(String className, String message) {
        throw new IllegalArgumentException(message + className);
    }

    public static <T> T failForClassWithDetail(String className, String prefix, String suffix) {
        throw new IllegalStateException(prefix + className + suffix);
    }
}

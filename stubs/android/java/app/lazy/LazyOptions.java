package app.lazy;

/** app.lazy.LazyOptions: the options object that compose foundation's lazy-list saver lambda is built with; it carries nothing that the code reads. */
public final class LazyOptions {
}

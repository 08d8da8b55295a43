package app.logging;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.callbacks.ResultCallback;

import timber.log.Timber;

/**
 * Adds to Timber.DebugTree only the set of logging class names below. This includes this class and
 * MessageLogger, so add any new logging wrapper here.
 */
public final class LogFilter extends Timber.DebugTree {
    /** Class names of the logging classes themselves. */
    public final Set loggerClassNames = SetsKt.setOf(new String[]{
            Timber.class.getName(),
            Timber.Forest.class.getName(),
            Timber.Tree.class.getName(),
            Timber.DebugTree.class.getName(),
            LogFilter.class.getName(),
            MessageLogger.class.getName(),
            ResultCallback.class.getName()
    });
}

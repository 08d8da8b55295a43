package app.logging;

import java.util.Set;

import app.flow.l_2;

import app.callbacks.ResultCallback;

import wy.c_2;
import wy.d_2;

/**
 * Adds to wy.a_2 only the set of logging class names below. This includes this class and
 * MessageLogger, so add any new logging wrapper here.
 */
public final class LogFilter extends wy.a_2 {
    /** Class names of the logging classes themselves. */
    public final Set loggerClassNames = l_2.w0(new String[]{
            d_2.class.getName(),
            wy.b_2.class.getName(),
            c_2.class.getName(),
            wy.a_2.class.getName(),
            LogFilter.class.getName(),
            MessageLogger.class.getName(),
            ResultCallback.class.getName()
    });
}

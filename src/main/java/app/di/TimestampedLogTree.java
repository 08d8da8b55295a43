/*
 * Timber tree that turns each accepted log call into a DebugLogEntryDatabaseModel with a UTC
 * timestamp, level name, tag and message. It hands that entry to the gateway in a coroutine
 * launched on the given dispatcher, so the logging call returns without waiting for storage. The
 * Throwable argument is not stored. debuggable is volatile, so a change made on one thread is seen
 * by the threads that log.
 */
package app.di;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.database.entities.DebugLogEntryDatabaseModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import timber.log.Timber;
import app.sync4.GatewayWrapper;

public final class TimestampedLogTree extends Timber.Tree {
    /**
     * One SimpleDateFormat per thread, since that class is not thread-safe.
     */
    public static final ThreadLocal DATE_FORMAT;
    public volatile boolean debuggable;
    public final GatewayWrapper writer;
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    static {
        DATE_FORMAT = ThreadLocal.withInitial(new UtcDateFormatSupplier());
    }

    public TimestampedLogTree(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcherHolder, GatewayWrapper gatewayWrapper) {
        this.scope = coroutineDispatcherHolder;
        this.writer = gatewayWrapper;
    }

    @Override
    public final void log(int priority, String tag, String message, Throwable t) {
        // Entries below INFO are only stored while debuggable.
        if (this.debuggable || priority >= 4) {
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DATE_FORMAT.get();
            String format = simpleDateFormat != null ? simpleDateFormat.format(date) : null;
            // Fallback: if the thread-local yields no formatter, a one-off UTC formatter with the
            // same pattern is built.
            if (format == null) {
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                format = simpleDateFormat2.format(date);
            }
            // Maps the android.util.Log priorities 2 to 7 to names; any other value becomes
            // UNKNOWN.
            String levelString = switch (priority) {
                case 2 -> "VERBOSE";
                case 3 -> "DEBUG";
                case 4 -> "INFO";
                case 5 -> "WARN";
                case 6 -> "ERROR";
                case 7 -> "ASSERT";
                default -> "UNKNOWN";
            };
            if (tag == null) {
                tag = "";
            }
            DebugLogEntryDatabaseModel debugLogEntryDatabaseModel = new DebugLogEntryDatabaseModel(0, format, levelString, tag, message);
            // The entry is written by the log writer (its insert and trim) in a coroutine on the
            // held dispatcher.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> this.writer.gateway.checkTimeout(debugLogEntryDatabaseModel, continuation));
        }
    }
}

package app.di;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.Supplier;

/**
 * Makes the per-thread formatter of TimestampedLogTree: ISO 8601 with milliseconds, in UTC, with
 * the same pattern as the tree's fallback formatter.
 */
public final class UtcDateFormatSupplier implements Supplier<SimpleDateFormat> {
    @Override
    public SimpleDateFormat get() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }
}

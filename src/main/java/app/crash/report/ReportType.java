/*
 * Kinds of report; the empty constructor adds no per-constant data.
 */
package app.crash.report;

public enum ReportType {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,;

    ReportType() {
    }
}

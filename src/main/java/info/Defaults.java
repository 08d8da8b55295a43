/*
 * Holds one shared Defaults instance and a static LogEntry created when the class loads.
 */
package info;

import entries.LogEntry;

public final class Defaults {

    public static final Defaults instance = new Defaults();
    public static final LogEntry logger = new LogEntry();
}

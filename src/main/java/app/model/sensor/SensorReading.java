/*
 * Immutable value for one reading: a timestamp, a LogEntry, an OffloadAttributesBuilder source,
 * latitude, longitude and an integer accuracy, each set once by the constructor.
 */
package app.model.sensor;

import app.events.OffloadAttributesBuilder;
import logging.LogEntry;

public final class SensorReading {
    public final long timestamp;
    public final LogEntry location;
    public final OffloadAttributesBuilder source;
    public final double latitude;
    public final double longitude;
    public final int accuracy;

    public SensorReading(long timestamp, LogEntry location, OffloadAttributesBuilder source, double latitude, double longitude, int accuracy) {
        this.timestamp = timestamp;
        this.location = location;
        this.source = source;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}

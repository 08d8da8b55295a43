/*
 * Target for log messages that also reports its own tag.
 */
package info;

public interface LogSink {

    void log(String message);

    String getTag();
}

/*
 * Interface for turning one stack trace element array into another.
 */
package stacktrace;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] stack);
}

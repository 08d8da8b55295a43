package app.result;

/** A flow value that reports a reached limit. */
public interface LimitEvent {
}

package app.result;

/** An outcome that failed with a cause. */
public interface FailedOutcome {
}

package status;

/** An enum of the messaging event log whose constants carry a fixed int code. */
public interface ResponseStatus {
    int getValue();
}

/*
 * Assigns message event kinds the integer codes 0 to 2, with UNKNOWN_EVENT as 0, which getValue
 * returns for ResponseStatus.
 */
package app.push;

import status.ResponseStatus;

public enum MessageEventType implements ResponseStatus {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    private MessageEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

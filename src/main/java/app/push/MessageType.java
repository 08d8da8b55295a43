/*
 * Assigns message kinds the integer codes 0 to 3, with UNKNOWN as 0, which getValue returns for
 * ResponseStatus.
 */
package app.push;

import status.ResponseStatus;

public enum MessageType implements ResponseStatus {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Assigns platforms the integer codes 0 to 3, with UNKNOWN_OS as 0, which getValue returns for
 * ResponseStatus.
 */
package app.push;

import status.ResponseStatus;

public enum PlatformType implements ResponseStatus {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    private PlatformType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}

/*
 * Log environment constants whose getCode returns the stored code, 0 through 3, so reordering the
 * declarations leaves the codes unchanged.
 */
package app.provider;

import enums.CodedEnum;

public enum LogEnvironment implements CodedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int code;

    LogEnvironment(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}

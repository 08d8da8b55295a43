/*
 * Immutable record of a session: organization id, user name, server URL, token, a SessionState
 * role, region, device id, locale and an integer version. The constructor sets each field once,
 * and all are final.
 */
package app.model.sensor;

import session.SessionState;

public final class SessionInfo {
    public final String organizationId;
    public final String userName;
    public final String serverUrl;
    public final String token;
    public final SessionState role;
    public final String region;
    public final String deviceId;
    public final String locale;
    public final int version;

    public SessionInfo(String organizationId, String userName, String serverUrl, String token, SessionState role, String region, String deviceId, String locale, int version) {
        this.organizationId = organizationId;
        this.userName = userName;
        this.serverUrl = serverUrl;
        this.token = token;
        this.role = role;
        this.region = region;
        this.deviceId = deviceId;
        this.locale = locale;
        this.version = version;
    }
}

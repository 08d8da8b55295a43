/*
 * Five camera status constants; their declaration order fixes each one's ordinal value.
 */
package camera.network.serializers2;

public enum CameraStatus {
    LIVE,
    UPDATING,
    RESTARTING,
    OFFLINE,
    LOOKING
}

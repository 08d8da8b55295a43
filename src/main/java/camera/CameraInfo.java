package camera;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.TimeSeconds;

import builders.BuilderHelper;

/**
 * <p>Camera model class that provides all the information about the camera.
 * The container aspect ratio is fixed at 1.3333334 (4:3).
 *
 * @property cameraId represents id of this camera
 * @property isOnline represents whether the camera is online.
 * @property lastOnline the time the camera was last online.
 * @property mp4sockVersion the mp4sock version of the camera.
 * @property videoAspectRatio The image's width/height ratio that this camera returns.
 */
public final class CameraInfo {
    public final String cameraId;
    public final boolean isOnline;
    public final float videoAspectRatio;
    public final long lastOnline;
    public final int mp4sockVersion;

    /**
     * The parameter order differs from the field order: videoAspectRatio is passed last, after
     * mp4sockVersion.
     */
    public CameraInfo(String cameraId, boolean isOnline, long lastOnline, int mp4sockVersion, float videoAspectRatio) {
        this.cameraId = cameraId;
        this.isOnline = isOnline;
        this.lastOnline = lastOnline;
        this.mp4sockVersion = mp4sockVersion;
        this.videoAspectRatio = videoAspectRatio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraInfo) {
                CameraInfo other = (CameraInfo) obj;
                if (!CameraId.equals_impl0(this.cameraId, other.cameraId)) {
                    return false;
                }

                if (this.isOnline != other.isOnline) {
                    return false;
                }
                // lastOnline is a raw long compared through the TimeSeconds helper.
                if (!TimeSeconds.equals_impl0(this.lastOnline, other.lastOnline)) {
                    return false;
                }
                if (this.mp4sockVersion != other.mp4sockVersion) {
                    return false;
                }
                // Both sides are the same constant, so the container ratio never makes two
                // instances unequal.
                if (Float.compare(1.3333334f, 1.3333334f) != 0) {
                    return false;
                }
                // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
                // -0.0f, which matches Float.hashCode.
                if (Float.compare(this.videoAspectRatio, other.videoAspectRatio) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them. Any field added to one method
        // must be added to the other.
        int result = hashing.BuilderHelper.combine(CameraId.hashCode_impl(this.cameraId) * 31, 31, this.isOnline);
        result = (TimeSeconds.hashCode_impl(this.lastOnline) + result) * 31;
        result = BuilderHelper.combine(this.mp4sockVersion, result, 31);
        result = (Float.hashCode(1.3333334f) + result) * 31;
        result = Float.hashCode(this.videoAspectRatio) + result;
        return result;
    }

    @Override
    public String toString() {
        String cameraId = CameraId.toString_impl(this.cameraId);
        String lastOnline = TimeSeconds.toString_impl(this.lastOnline);
        float videoAspectRatio = this.videoAspectRatio;
        boolean isOnline = this.isOnline;
        int mp4sockVersion = this.mp4sockVersion;
        // containerAspectRatio is printed as a literal because it is not a field.
        return "CameraInfo(cameraId=" + cameraId + ", isOnline=" + isOnline
                + ", lastOnline=" + lastOnline + ", mp4sockVersion=" + mp4sockVersion
                + ", containerAspectRatio=1.3333334, videoAspectRatio=" + videoAspectRatio + ")";
    }
}

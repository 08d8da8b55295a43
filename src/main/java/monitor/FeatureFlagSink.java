/*
 * Receives named boolean flags, one name and value per call.
 */
package monitor;

public interface FeatureFlagSink {

    void setFlag(String str, boolean z);
}

/*
 * Describes a track whose format can be read and replaced, with its duration in microseconds.
 */
package app.media.codec;

import androidx.media3.common.Format;

public interface TrackSource {
  Format getFormat();

  long getDurationUs();

  default boolean isReady() {
    return false;
  }

  void setFormat(Format format);
}

/*
 * Frame timing metrics that can be recorded, three in all.
 */
package monitor;

public enum FrameTimeMetric {
    FLUTTER_BUILD_TIME,
    FLUTTER_RASTER_TIME,
    JS_FRAME_TIME
}

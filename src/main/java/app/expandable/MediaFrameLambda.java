/*
 * Function1 with two jobs chosen by kind. Kind 0 is a view factory: given a Context, it returns an
 * AspectRatioFrameLayout that fills its parent and holds one SurfaceView, handing that surface to
 * a callback first. Kind 1 is a per-frame step: given a frame time as a Long, it updates a
 * FrameClock's elapsed time, scaled by a factor, unless the clock has ended. value holds the
 * aspect ratio in the first case and the scale in the second.
 */
package app.expandable;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import au.Function1;
import e8.AspectRatioFrameLayout;
import app.widget.compat.ElapsedTimer;
import app.widget.compat.MutableFlag;
import kotlin.Unit;
import app.flow.CollectionUtils;
import animation.FrameClock;

public final class MediaFrameLambda implements au.Function1 {
    // Selects between building the video surface and advancing the frame clock.
    public final int kind;
    public final float value;
    public final Object target;

    public MediaFrameLambda(float aspectRatio, Function1 onSurfaceCreated) {
        kind = 0;
        value = aspectRatio;
        target = onSurfaceCreated;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Function1 onSurfaceCreated = (Function1) target;
                    Context context = (Context) arg;
                    AspectRatioFrameLayout layout = new AspectRatioFrameLayout(context);
                    // -1 by -1 is MATCH_PARENT in both directions, for this layout and for the
                    // surface below.
                    layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    View view = new SurfaceView(context);
                    // The callback sees the SurfaceView before it gets layout params or a parent.
                    onSurfaceCreated.invoke(view);
                    view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    layout.addView(view);
                    layout.setAspectRatio(value);
                    layout.setResizeMode(0);
                    return layout;
                }
            default:
                {
                    FrameClock clock = (FrameClock) target;
                    long frameTime = (Long) arg;
                    boolean ended = clock.isEnded();
                    ElapsedTimer timer = clock.timer;
                    if (!ended) {
                        // Long.MIN_VALUE marks a timer not yet started; the first frame becomes
                        // the start and sets the running flag, so that frame yields elapsed 0.
                        if (timer.getStart() == Long.MIN_VALUE) {
                            timer.setStart(frameTime);
                            ((MutableFlag) clock.playState.running).setValue(Boolean.TRUE);
                        }
                        long elapsed = frameTime - timer.getStart();
                        float scale = value;
                        // A non-zero scale divides elapsed time: start 1000, frame 1500 and scale
                        // 2 give 500 / 2 = 250. A scale of 0 leaves the time raw and tells
                        // updateTime so through its flag.
                        if (scale != 0.0F) {
                            elapsed = CollectionUtils.toLong((double) elapsed / scale);
                        }
                        clock.seekTo(elapsed);
                        clock.updateTime(elapsed, scale == 0.0F);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public MediaFrameLambda(FrameClock clock, float scale) {
        kind = 1;
        target = clock;
        value = scale;
    }
}

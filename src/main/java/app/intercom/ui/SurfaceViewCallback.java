/*
 * Passes a SurfaceView to the held VideoPlayer through setSurfaceView. classId picks a branch, but
 * both branches do the same thing.
 */
package app.intercom.ui;

import android.view.SurfaceView;

import au.l_2;

import app.player.engine.VideoPlayer;

import kotlin.Unit;

public final class SurfaceViewCallback implements l_2 {
    public final int classId;
    public final VideoPlayer callback;

    public SurfaceViewCallback(VideoPlayer videoPlayer, int i) {
        this.classId = i;
        this.callback = videoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException at getClass, and any other type throws
        // ClassCastException, before the player is used.
        switch (this.classId) {
            case 0:
                ((SurfaceView) obj).getClass();
                this.callback.setSurfaceView((SurfaceView) obj);
                return Unit.INSTANCE;
            default:
                ((SurfaceView) obj).getClass();
                this.callback.setSurfaceView((SurfaceView) obj);
                return Unit.INSTANCE;
        }
    }
}

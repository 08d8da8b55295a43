/*
 * Holds a Context, user info, a camera model and two result callbacks. It also has a mutable
 * VideoPlayer slot, job, which starts null and is the only non-final field.
 */
package app.expandable;

import android.content.Context;
import app.database.entities.CameraDatabaseModel;
import app.player.engine.VideoPlayer;
import app.serializers.UserInfo;

public final class ScreenViewModel {
    public final Context context;
    public final UserInfo repository;
    public final CameraDatabaseModel config;
    public VideoPlayer job;
    public final au.a_2 onSuccess;
    public final au.a_2 onFailure;

    public ScreenViewModel(Context context, UserInfo userInfo, CameraDatabaseModel cameraDatabaseModel, au.a_2 onSuccess, au.a_2 onFailure) {
        // Each argument is checked for null first, so a null throws NullPointerException before
        // any field is assigned.
        context.getClass();
        userInfo.getClass();
        cameraDatabaseModel.getClass();
        onSuccess.getClass();
        onFailure.getClass();
        this.context = context;
        this.repository = userInfo;
        this.config = cameraDatabaseModel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}

/*
 * Suspend lambda with two variants that both bring PassActivity to the front; variant 0 takes a
 * nullable SamlAccessToken, variant 1 a PassUiState, and neither uses the value. invoke builds a
 * new instance through create, runs invokeSuspend on it at once and returns Unit, so the activity
 * start happens inside the call itself.
 */
package app.di;

import android.content.Intent;

import com.meltelin.android.library.common.models.SamlAccessToken;
import com.meltelin.passapp.PassActivity;

import config.PassUiState;

import kotlin.ResultKt;
import kotlin.Unit;

public final class PassActivityLauncher extends rt.i_2 implements au.p_2 {
    public final int variant;
    public final PassActivity activity;

    public PassActivityLauncher(PassActivity passActivity, pt.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = passActivity;
    }

    @Override
    public final pt.c_2 create(Object obj, pt.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new PassActivityLauncher(this.activity, continuation, 0);
            default:
                return new PassActivityLauncher(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                SamlAccessToken samlAccessToken = (SamlAccessToken) obj;
                // The value-class token is unboxed and reboxed, so a null token stays null and a
                // non-null one is rewrapped unchanged.
                String token = samlAccessToken != null ? samlAccessToken.unbox_impl() : null;
                pt.c_2 continuation = (pt.c_2) obj2;
                PassActivityLauncher passActivityLauncher = (PassActivityLauncher) create(token != null ? SamlAccessToken.box_impl(token) : null, continuation);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend's result is dropped; both branches return Unit anyway.
                passActivityLauncher.invokeSuspend(unit);
                return unit;
            }
            default: {
                // No unboxing here; the PassUiState goes straight to create, which ignores it.
                PassActivityLauncher passActivityLauncher = (PassActivityLauncher) create((PassUiState) obj, (pt.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                passActivityLauncher.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                PassActivity passActivity = this.activity;
                Intent intent = new Intent(passActivity, (Class<?>) PassActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(603979776);
                // With these flags, activities above an existing PassActivity in the task are
                // cleared and that instance receives the intent instead of a new one being
                // created.
                passActivity.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                PassActivity passActivity = this.activity;
                Intent intent = new Intent(passActivity, (Class<?>) PassActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(603979776);
                passActivity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Suspend lambda whose variant picks one of two tasks for SettingsViewModel. Variant 0 sends
 * InitialLoadEvent; any other variant flips a stored boolean preference and then starts a
 * follow-up coroutine. create makes a fresh instance bound to the same view model, and invoke runs
 * it at once with Unit. Neither branch suspends, so each returns Unit directly.
 */
package app.debug;

import android.content.SharedPreferences;

import androidx.compose.foundation.i0_2;

import kotlin.Unit;

import au.Function2;
import ee.DismissPreference;
import pt.Continuation;
import rt.SuspendLambda;
import rw.CoroutineJob;
import rw.CoroutineUtils;

public final class PreferenceToggleCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final SettingsViewModel viewModel;

    public PreferenceToggleCoroutine(SettingsViewModel viewModel, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * The first argument is ignored; any variant other than 0 becomes 1, which runs the same
     * branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PreferenceToggleCoroutine(this.viewModel, continuation, 0);
            default:
                return new PreferenceToggleCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((PreferenceToggleCoroutine) create((CoroutineJob) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreferenceToggleCoroutine) create((CoroutineJob) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                kotlin.a_2.c(obj);
                this.viewModel.send(InitialLoadEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                kotlin.a_2.c(obj);
                SettingsViewModel settingsViewModel = this.viewModel;
                // The preferences object and key both come from the view model's DismissPreference
                // holder.
                DismissPreference dismissPreference = settingsViewModel.dismissPreferenceHolder.preference;
                SharedPreferences sharedPreferences = (SharedPreferences) dismissPreference.preferences;
                String key = (String) dismissPreference.key;
                // Flip the stored flag
                boolean enabled = !sharedPreferences.getBoolean(key, false);
                // A missing key reads as false, so the first flip stores true, and a stored true
                // becomes false.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(key, enabled);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so reads in this process see the new value before the launch below
                // runs.
                editor.apply();
                CoroutineUtils.launch(androidx.lifecycle.v0_2.h(settingsViewModel), null, null, new i0_2(settingsViewModel, null, 21), 3);
                return Unit.INSTANCE;
        }
    }
}

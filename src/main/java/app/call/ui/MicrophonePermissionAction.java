/*
 * Handles a refused microphone permission during an intercom call. It ends the call on the
 * presenter, which must be an IntercomCallingViewModel, and sets the granted listener to false.
 * Kind 0 also reports an analytics event saying permissions were not accepted; any other kind ends
 * the call without reporting.
 */
package app.call.ui;

import app.widget.compat.EventListener;

import app.util.coroutine.IntercomCallingViewModel;

import functions.Action;

import presenter.Presenter;

import analytics.Analytics;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

public final class MicrophonePermissionAction implements Action {
    public final Presenter presenter;
    public final EventListener granted;
    public final int kind;

    public MicrophonePermissionAction(Presenter presenter, EventListener granted, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.granted = granted;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if presenter is any other Presenter type.
                IntercomCallingViewModel viewModel = (IntercomCallingViewModel) presenter;
                Analytics analytics = viewModel.doorUnlockReporter.analytics;
                Boolean didAccept = Boolean.FALSE;
                Map data = Collections.singletonMap("didAcceptPermissions", didAccept);
                // The event is tracked before endCall, so it is sent even if ending the call
                // fails.
                analytics.track("Intercom", "MicrophonePermissionsIntercomCall", data);
                ((IntercomCallingViewModel) presenter).endCall();
                // The listener is set only after endCall returns, so a throwing endCall leaves it
                // unchanged.
                granted.setValue(didAccept);
                break;
            }
            default: {
                IntercomCallingViewModel viewModel = (IntercomCallingViewModel) presenter;
                viewModel.endCall();
                Boolean didAccept = Boolean.FALSE;
                granted.setValue(didAccept);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Reads the permission status each time the action is invoked. It runs onGranted when the status
 * equals GRANTED and onDenied otherwise, so exactly one callback runs per call. Both kind branches
 * take the same path.
 */
package app.call.ui;

import functions.Action;

import app.ui2.PermissionSource;
import app.ui2.PermissionStatus;
import app.ui2.PermissionStatusConstants;

import kotlin.Unit;

public final class PermissionBranchAction implements Action {
    public final PermissionSource permissionStatus;
    public final Action onGranted;
    public final Action onDenied;
    public final int kind;

    public PermissionBranchAction(PermissionSource permissionStatus, Action onGranted, Action onDenied, int kind) {
        this.kind = kind;
        this.permissionStatus = permissionStatus;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The status is read at invoke time, not at construction, so each call sees the
                // current value.
                PermissionStatus status = this.permissionStatus.getStatus();
                // equals is called on the status that was read, so getStatus must not return null.
                if (status.equals(PermissionStatusConstants.GRANTED)) {
                    onGranted.invoke();
                    break;
                } else {
                    onDenied.invoke();
                }
                break;
            }
            default: {
                PermissionStatus status = this.permissionStatus.getStatus();
                if (status.equals(PermissionStatusConstants.GRANTED)) {
                    onGranted.invoke();
                    break;
                } else {
                    onDenied.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

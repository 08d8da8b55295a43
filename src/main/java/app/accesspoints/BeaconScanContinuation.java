/*
 * Continuation for ScreenViewModel.syncDoors. When resumed, it stores the result, sets the sign
 * bit of label, and re-enters syncDoors with itself as the continuation.
 */
package app.accesspoints;

import app.screens.ScreenViewModel;

import suspending.ContinuationImpl;

public final class BeaconScanContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenViewModel viewModel;

    public BeaconScanContinuation(ScreenViewModel screenViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = screenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.syncDoors(this);
    }
}

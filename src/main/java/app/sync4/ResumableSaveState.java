/*
 * Continuation frame for SwitchingCollector.emit. Each resumption saves the outcome, sets the top
 * bit of label and re-enters emit with a null element and this frame.
 */
package app.sync4;

import coroutines.Resumable;

import app.datastore.flow.SwitchingCollector;

import suspension.ContinuationFrame;

public final class ResumableSaveState extends ContinuationFrame {
    public Object result;
    public int label;
    public final SwitchingCollector owner;

    public ResumableSaveState(SwitchingCollector switchingCollector, Resumable completion) {
        super(completion);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

package app.sync4;

import flows.ElementCollector;

import suspension.ContinuationFrame;

/**
 * Continuation frame for DualFetchCombiner.combine. Resuming stores the outcome in result, sets
 * the top bit of label and calls combine again with this frame.
 */
public final class ResumableListState extends ContinuationFrame {
    public ElementCollector collector;
    public Object result;
    public int label;
    public final DualFetchCombiner owner;

    public ResumableListState(DualFetchCombiner dualFetchCombiner, ContinuationFrame completion) {
        super(completion);
        this.owner = dualFetchCombiner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        return this.owner.combine(this);
    }
}

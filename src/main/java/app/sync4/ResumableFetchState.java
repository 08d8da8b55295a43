/*
 * Continuation frame that resumes SwitchingFlowCollector.emit. invokeSuspend stores the outcome,
 * sets the top bit of label and re-enters emit with this frame.
 */
package app.sync4;

import app.flow.transform.SwitchingFlowCollector;

import coroutines.Resumable;

import app.database.entities.LinkedAccountDatabaseModel;

import flows.ElementSink;

import java.util.Collection;
import java.util.Iterator;

import suspension.ContinuationFrame;

public final class ResumableFetchState extends ContinuationFrame {
    public Object result;
    public int label;
    /**
     * This and the other mutable fields are not touched here. They carry the collector, the
     * collections, the iterator, the current account and the saved counters for the resumed emit.
     */
    public ElementSink collector;
    public Collection collection;
    public Iterator iterator;
    public LinkedAccountDatabaseModel account;
    public Collection destination;
    public int savedIndex;
    public int savedSize;
    public int savedCount;
    public int savedFlags;
    public final SwitchingFlowCollector owner;

    public ResumableFetchState(SwitchingFlowCollector switchingFlowCollector, Resumable completion) {
        super(completion);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        // The element argument is null, so on resumption emit relies on this frame rather than on
        // that argument.
        return this.owner.emit(null, this);
    }
}

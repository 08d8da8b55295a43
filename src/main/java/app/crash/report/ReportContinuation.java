/*
 * Holds the suspended locals of owner.sendReports, such as the header and key maps, an input, a
 * sink, a key iterator and a report type, so that method can carry on where it paused.
 */
package app.crash.report;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import output.Sink;

public final class ReportContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ReportOwner owner;
    public Map headers;
    public Map keys;
    public Object input;
    public Sink sink;
    public Iterator keyIterator;
    public ReportType reportType;

    public ReportContinuation(ReportOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed before sendReports is re-entered with
        // it.
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendReports(this);
    }
}

/*
 * Keeps the locals of g_2.a between suspensions so the call can resume where it stopped: context,
 * value, content type, converter list, iterator and current ContentPipeline, with label recording
 * the step.
 */
package content;

import io.ktor.client.plugins.contentnegotiation.ContentConverterException;

import java.util.Iterator;
import java.util.List;

import content.g_2;

import rt.c_2;

import ts.e_2;

public final class ConverterContinuation extends c_2 {

    public ps.d_2 savedContext;
    public Object savedValue;
    public e_2 savedContentType;
    public List savedList;
    public Iterator savedIterator;
    public ContentPipeline savedRegistration;
    public Object result;
    public final g_2 owner;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) throws ContentConverterException {
        this.result = obj;
        // The sign bit is set on label before re-entering owner.a, which reads its state from this
        // object rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }

    public ConverterContinuation(g_2 thisRef, c_2 completion) {
        super(completion);
        this.owner = thisRef;
    }
}

/*
 * ClientCall built from a CallScope, which it hands unchanged to ClientCall.
 */
package http;

import app.coroutines.CallScope;

import client.ClientCall;

public final class WrappedResponse extends ClientCall {
    public WrappedResponse(CallScope callContext) {
        super(callContext);
    }
}

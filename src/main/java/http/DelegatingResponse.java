/*
 * Response that presents another response with a replacement call and body. Headers, status,
 * protocol version and request and response times are read from the original on every call. The
 * call, content channel and scope context are fixed at construction.
 */
package http;

import client.ClientCall;

import httpmodel.HeaderMap;
import httpmodel.ProtocolVersion;
import httpmodel.StatusCode;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteReadChannel;

import response.BaseResponse;

import scope.ScopeContext;

import time.Timestamp;

public final class DelegatingResponse extends BaseResponse {
    public final WrappedResponse call;
    public final ByteChannel content;
    public final BaseResponse delegate;
    public final ScopeContext attributes;

    public DelegatingResponse(WrappedResponse wrappedContext, ByteChannel content, BaseResponse original) {
        this.call = wrappedContext;
        this.content = content;
        this.delegate = original;
        // The scope context is read from the original once here. getScopeContext then returns this
        // captured reference rather than asking the delegate again.
        this.attributes = original.getScopeContext();
    }

    @Override
    public final HeaderMap getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final ClientCall getCall() {
        return this.call;
    }

    @Override
    public final ByteReadChannel getContent() {
        // Returns the supplied channel, not the original's body.
        return this.content;
    }

    @Override
    public final Timestamp getRequestTime() {
        return this.delegate.getRequestTime();
    }

    @Override
    public final ScopeContext getScopeContext() {
        return this.attributes;
    }

    @Override
    public final Timestamp getResponseTime() {
        return this.delegate.getResponseTime();
    }

    @Override
    public final StatusCode getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final ProtocolVersion getVersion() {
        return this.delegate.getVersion();
    }
}

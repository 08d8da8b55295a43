package app.sync4;

import app.config2.ApiCallHolder;

/** Wraps the ApiCallHolder that ScopedProviders builds over the application context. */
public final class ApiCallWrapper {
    public final ApiCallHolder holder;

    public ApiCallWrapper(ApiCallHolder apiCallHolder) {
        this.holder = apiCallHolder;
    }
}

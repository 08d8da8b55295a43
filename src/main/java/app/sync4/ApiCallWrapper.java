package app.sync4;

import app.config2.ApiCallHolder;

/** Wraps an ApiCallHolder over the application context (ServiceProvider cases 3 and 10). */
public final class ApiCallWrapper {
    public final ApiCallHolder holder;

    public ApiCallWrapper(ApiCallHolder apiCallHolder) {
        this.holder = apiCallHolder;
    }
}

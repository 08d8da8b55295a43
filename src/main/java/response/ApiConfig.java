package response;

import kotlin.Lazy;

import okhttp3.OkHttpClient;

/**
 * The provisioning API's client settings (DispatchingThunk case 5): the Moshi instance, built on first use, and
 * the client set-up; a subclass adds its own interceptors in configureClient.
 */
public class ApiConfig {
    public final Lazy moshiLazy;

    public ApiConfig(Lazy moshiLazy) {
        this.moshiLazy = moshiLazy;
    }

    public OkHttpClient.Builder configureClient(OkHttpClient.Builder builder) {
        return builder;
    }
}

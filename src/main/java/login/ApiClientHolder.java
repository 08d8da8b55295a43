/*
 * Stores a CoroutineDispatcher and an AuthRepository in final fields. getClass throws
 * NullPointerException before any assignment if either argument is null, and the variant argument
 * leaves the stored values unchanged.
 */
package login;

import app.auth.reset.AuthRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ApiClientHolder {

    public final CoroutineDispatcher client;
    public final AuthRepository tokenStore;

    public ApiClientHolder(CoroutineDispatcher client, AuthRepository tokenStore, int variant) {
        client.getClass();
        tokenStore.getClass();
        // Every variant stores the same pair.
        switch (variant) {
            case 1:
                this.client = client;
                this.tokenStore = tokenStore;
                return;
            default:
                this.client = client;
                this.tokenStore = tokenStore;
                return;
        }
    }

}

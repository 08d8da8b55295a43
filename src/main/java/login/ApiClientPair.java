package login;

import app.auth.reset.AuthRepository;
import coroutines.CoroutineDispatcherHolder;

public final class ApiClientPair {

    public final CoroutineDispatcherHolder client;
    public final AuthRepository tokenStore;

    public ApiClientPair(CoroutineDispatcherHolder client, AuthRepository tokenStore, int variant) {
        // Dereferences both arguments so a null client or token store fails here with
        // NullPointerException, before any field is assigned.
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

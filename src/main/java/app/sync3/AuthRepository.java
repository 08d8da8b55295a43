/*
 * Holds what one repository needs: a coroutine dispatcher, the auth and password network APIs, and
 * a second AuthRepository from app.auth.reset kept in the crypto field.
 */
package app.sync3;

import com.meltelin.passapp.network.api.AuthApi;
import com.meltelin.passapp.network.api.PasswordApi;

public final class AuthRepository {

    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final AuthApi authApi;
    public final PasswordApi passwordApi;
    public final app.auth.reset.AuthRepository crypto;

    public AuthRepository(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher, AuthApi authApi2, PasswordApi passwordApi2, app.auth.reset.AuthRepository authRepository) {
        // Each getClass call throws NullPointerException when its argument is null, so
        // construction fails before any field is assigned.
        coroutineDispatcher.getClass();
        authApi2.getClass();
        passwordApi2.getClass();
        authRepository.getClass();
        this.scope = coroutineDispatcher;
        this.authApi = authApi2;
        this.passwordApi = passwordApi2;
        this.crypto = authRepository;
    }
}

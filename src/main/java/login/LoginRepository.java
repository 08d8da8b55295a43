/*
 * Runs login requests as flows on the stored dispatcher and suspends in ChannelUtils.first for the
 * outcome. Each entry point wraps a producer, LoadLoginState or ProviderLoginFlow, in a
 * FlowOperator. It pairs that operator with an error handler in a FlowWrapper and moves the work
 * onto client with flowOn. The static methods take a mask and null out the arguments whose bits
 * are set before building the flow.
 */
package login;

import app.auth.reset.AuthRepository;
import app.di.FlowOperator;
import app.model.BaseModel;
import com.meltelin.android.library.common.models.SsoProvider;
import com.meltelin.android.library.common.network.exceptions.LoginException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import flows.ChannelUtils;
import flows.FlowWrapper;
import java.util.List;

public final class LoginRepository {

    public final CoroutineDispatcher client;
    public final AuthRepository tokenStore;

    /**
     * Both dependencies must be non-null; getClass throws NullPointerException before either field
     * is set.
     */
    public LoginRepository(CoroutineDispatcher client, AuthRepository tokenStore) {
        client.getClass();
        tokenStore.getClass();
        this.client = client;
        this.tokenStore = tokenStore;
    }

    /**
     * Only bit 8 of mask is read, and it nulls token. The producer is built in mode 0, and
     * LoginErrorHandler receives code, list and the repository.
     */
    public static Object loginWithPassword(LoginRepository loginRepository, String email, String password, String code, String token, List list, Boolean flag, Continuation continuation, int mask) {
        String tokenOrNull = (mask & 8) != 0 ? null : token;
        loginRepository.getClass();
        return ChannelUtils.first(ChannelUtils.flowOn(new FlowWrapper(new FlowOperator(new LoadLoginState(loginRepository, email, password, code, tokenOrNull, list, flag, 0)), new LoginErrorHandler(code, list, loginRepository)), loginRepository.client), continuation);
    }

    /**
     * Bit 2 nulls password and bit 64 nulls flag. The code argument to loginWithSsoProvider is
     * always null.
     */
    public static Object loginWithSso(LoginRepository loginRepository, String email, String password, SsoProvider ssoProvider, String token, List list, Boolean flag, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            password = null;
        }
        return loginRepository.loginWithSsoProvider(email, password, null, ssoProvider, token, list, (mask & 64) != 0 ? null : flag, continuation);
    }

    /**
     * Bits 2, 4, 8 and 64 null password, code, token and flag. The producer is built in mode 1,
     * and LoginErrorFallback receives list and the repository but not code.
     */
    public static Object loginWithCredentials$default(LoginRepository loginRepository, String email, String password, String code, String token, List list, Boolean flag, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            password = null;
        }
        if ((mask & 4) != 0) {
            code = null;
        }
        if ((mask & 8) != 0) {
            token = null;
        }
        if ((mask & 64) != 0) {
            flag = null;
        }
        loginRepository.getClass();
        return ChannelUtils.first(ChannelUtils.flowOn(new FlowWrapper(new FlowOperator(new LoadLoginState(loginRepository, email, password, code, token, list, flag, 1)), new LoginErrorFallback(list, loginRepository)), loginRepository.client), continuation);
    }

    public static final BaseModel handleMagicLoginRequired(LoginRepository loginRepository, LoginException.MagicLoginRequiredException magicLoginRequiredException) {
        loginRepository.getClass();
        magicLoginRequiredException.getClass();
        throw null;
    }

    /**
     * ProviderLoginFlow receives the SSO provider along with the credentials, and LoginErrorMapper
     * receives code, list and this repository.
     */
    public final Object loginWithSsoProvider(String email, String password, String code, SsoProvider ssoProvider, String token, List list, Boolean flag, Continuation continuation) {
        return ChannelUtils.first(ChannelUtils.flowOn(new FlowWrapper(new FlowOperator(new ProviderLoginFlow(this, email, password, code, ssoProvider, token, list, flag)), new LoginErrorMapper(code, list, this)), this.client), continuation);
    }

}

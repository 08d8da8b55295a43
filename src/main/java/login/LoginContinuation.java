/*
 * Continuation for a suspend read on PrefsKeys. On resume it keeps the result, sets the sign bit
 * of flags and calls read again with a null first argument and itself as continuation.
 */
package login;

import continuations.ContinuationImpl;
import prefs.PrefsKeys;

public final class LoginContinuation extends ContinuationImpl {

    public final PrefsKeys prefsKeys;
    public int flags;
    public Object result;
    public String email;

    public LoginContinuation(PrefsKeys prefsKeys, ContinuationImpl continuation) {
        super(continuation);
        this.prefsKeys = prefsKeys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.prefsKeys.read(null, this);
    }

}

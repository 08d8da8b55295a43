/*
 * Builds a registration task around a single TokenStore that is cached in a static weak reference,
 * reusing that store while it is still reachable and creating one otherwise. call does the lookup
 * and creation under the TokenStore class lock, so concurrent calls end up sharing one store. It
 * then passes that store, together with the constructor's collaborators, to a new
 * TokenRegistrationTask.
 */
package messaging.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import component.ComponentContext;
import device.DeviceStateRunner;

public final class TokenStoreInitializer implements Callable {

    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final RegistrationRunner registrar;
    public final ComponentContext installations;


    public TokenStoreInitializer (Context context, ScheduledThreadPoolExecutor executor,
                           FirebaseMessaging messaging, RegistrationRunner registrar,
                           ComponentContext installations) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.registrar = registrar;
        this.installations = installations;
    }

    @Override
    public final Object call() {
        final Context context = this.context;
        final ScheduledThreadPoolExecutor executor = this.executor;
        final FirebaseMessaging messaging = this.messaging;
        final RegistrationRunner registrar = this.registrar;
        final ComponentContext installations = this.installations;

        TokenStore store;
        synchronized (TokenStore.class) {
            TokenStore tokenStore = null;
            Reference reference = TokenStore.instance;
            if (reference != null) {
                tokenStore = (TokenStore) reference.get();
            }

            // Null both when no store was ever cached and when the weak reference was cleared
            // after collection; in either case a new store is built.
            if (tokenStore == null) {
                final SharedPreferences preferences =
                        context.getSharedPreferences("com.google.android.gms.appid", 0);
                tokenStore = new TokenStore(preferences, executor);
                // The queue is set while holding the store's own monitor, the same lock peekEntry
                // takes, before the store is published in the weak reference.
                synchronized (tokenStore) {
                    tokenStore.queue = DeviceStateRunner.create(preferences, executor);
                }

                TokenStore.instance = new WeakReference(tokenStore);
            }

            store = tokenStore;
        }
        return new TokenRegistrationTask(messaging, registrar, store, installations, context, executor);
    }
}

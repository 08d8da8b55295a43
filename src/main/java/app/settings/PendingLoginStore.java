/*
 * Names the DataStore keys for credentials kept during a pending login and reads or writes them
 * through SettingsAccessor. The keys come from string resources in the constructor, while the
 * preferences store is one static delegate declared in the static block and resolved lazily per
 * instance.
 */
package app.settings;

import android.content.Context;

import com.meltelin.MeltelinPass.R;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PendingLoginStore {
    public static final SettingsAccessor Companion;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> pendingLoginPrefs;
    public final Context context;
    public final Preferences.Key emailKey;
    public final Lazy lazyStore;
    public final Preferences.Key magicTokenKey;
    public final Preferences.Key organizationNameKey;
    public final Preferences.Key passwordKey;
    public final Preferences.Key samlOidcTokenKey;
    public final Preferences.Key samlSsoTokenKey;

    static {
        // Null means no corruption handler, the empty list means no migrations, and the
        // SupervisorJob keeps one failed child job from cancelling the store's IO scope.
        pendingLoginPrefs = PreferenceDataStoreDelegateKt.preferencesDataStore("pending_login_credentials_prefs", null,
                context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        // After the delegate, which SettingsAccessor reads when it is first loaded.
        Companion = SettingsAccessor.INSTANCE;
    }

    public PendingLoginStore(Context context) {
        this.context = context;
        // Kotlin's default lazy is synchronized, so getSettings runs at most once per instance, on
        // first access.
        this.lazyStore = LazyKt.lazy(() -> Companion.getSettings(context));
        String string = context.getString(R.string.pending_login_email);
        // Key names come from resources, so renaming a resource string points the key at a
        // different entry and values saved under the old name are no longer read.
        this.emailKey = PreferencesKeys.stringKey(string);
        String string2 = context.getString(R.string.pending_login_organization_name);
        this.organizationNameKey = PreferencesKeys.stringKey(string2);
        String string3 = context.getString(R.string.pending_login_password);
        this.passwordKey = PreferencesKeys.stringKey(string3);
        String string4 = context.getString(R.string.pending_login_magic_token);
        this.magicTokenKey = PreferencesKeys.stringKey(string4);
        String string5 = context.getString(R.string.pending_login_saml_sso_token);
        this.samlSsoTokenKey = PreferencesKeys.stringKey(string5);
        String string6 = context.getString(R.string.pending_login_saml_oidc_token);
        this.samlOidcTokenKey = PreferencesKeys.stringKey(string6);
    }

    public final String readCredential(Preferences.Key key) {
        // Both methods hand the whole instance to SettingsAccessor together with the key.
        return Companion.read(this, key);
    }

    public final void writeCredential(Preferences.Key key, String value) {
        Companion.write(this, key, value);
    }
}

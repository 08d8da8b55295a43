package app.settings;

import android.content.Context;

import com.meltelin.MeltelinPass.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.expandable.FloorPlanIdSerializer;

import rw.a0_2;

import app.sync3.SyncJob;

/**
 * Reads and writes pending login credentials under six keys whose names come from string
 * resources.
 */
public final class PendingLoginStore {
    public static final SettingsAccessor Companion = new SettingsAccessor();
    public static final c5.a_2 pendingLoginPrefs;
    public final Context context;
    public final d5.d_2 emailKey;
    public final Lazy lazyStore;
    public final d5.d_2 magicTokenKey;
    public final d5.d_2 organizationNameKey;
    public final d5.d_2 passwordKey;
    public final d5.d_2 samlOidcTokenKey;
    public final d5.d_2 samlSsoTokenKey;

    static {
        // The prefs file is named pending_login_credentials_prefs; renaming it leaves values saved
        // under the old name unread.
        pendingLoginPrefs = i2.c_2.L("pending_login_credentials_prefs", null, null, 14);
    }

    public PendingLoginStore(Context context) {
        this.context = context;
        // The store is created on first use rather than at construction.
        this.lazyStore = LazyKt.lazy(new FloorPlanIdSerializer(19, this));
        // Key names are resolved from resources, so changing those strings orphans values stored
        // under the old names.
        String string = context.getString(R.string.pending_login_email);
        this.emailKey = new d5.d_2(string);
        String string2 = context.getString(R.string.pending_login_organization_name);
        this.organizationNameKey = new d5.d_2(string2);
        String string3 = context.getString(R.string.pending_login_password);
        this.passwordKey = new d5.d_2(string3);
        String string4 = context.getString(R.string.pending_login_magic_token);
        this.magicTokenKey = new d5.d_2(string4);
        String string5 = context.getString(R.string.pending_login_saml_sso_token);
        this.samlSsoTokenKey = new d5.d_2(string5);
        String string6 = context.getString(R.string.pending_login_saml_oidc_token);
        this.samlOidcTokenKey = new d5.d_2(string6);
    }

    public final String readCredential(d5.d_2 key) {
        return (String) a0_2.E(EmptyCoroutineContext.INSTANCE, new app.async.SuspendStateMachine(this, key, null, 7));
    }

    public final void writeCredential(d5.d_2 key, String value) {
        a0_2.F(new SyncJob(key, value, null, this));
    }
}

// Stand-in for Google Sign-In's Storage under its R8 name (its lock and preferences are private in the served class): a the
// lock, b the "com.google.android.gms.signin" preferences, b() the saved default account (from the served Storage),
// d reads a stored string, f makes a per-account key.
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b_2 {
    private static final Lock instanceLock = new ReentrantLock();
    private static b_2 instance;

    public final Lock a = new ReentrantLock();
    public final SharedPreferences b;
    private final Context context;

    private b_2(Context context) {
        this.context = context;
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static b_2 a(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new b_2(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public GoogleSignInAccount b() {
        return Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
    }

    public String d(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    public static String f(String prefix, String id) {
        return prefix + ":" + id;
    }
}

// Plain stand-in for a library interface: a source of an installed package's signatures (the one member PackageSignatureReader implements).
package signatures;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public interface SignatureProvider {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}

/*
 * Implements SignatureProvider by asking PackageManager for the named package's info with
 * signatures included and returning its signature array.
 */
package app.camera;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import signatures.SignatureProvider;

public class PackageSignatureReader implements SignatureProvider {
    public PackageSignatureReader() {}

    // 64 is PackageManager.GET_SIGNATURES
    @Override
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // An unknown package name makes getPackageInfo throw NameNotFoundException, which reaches
        // the caller unchanged.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * The int argument is ignored, so this behaves the same as the no-argument constructor.
     */
    public PackageSignatureReader(int ignored) {}
}

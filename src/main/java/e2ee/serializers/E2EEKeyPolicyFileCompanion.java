/*
 * Returns the single shared E2EEKeyPolicyFileSerializer instance as the policy file's serializer.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFile;

import kotlinx.serialization.KSerializer;

public final class E2EEKeyPolicyFileCompanion {
    public final KSerializer<E2EEKeyPolicyFile> serializer() {
        return E2EEKeyPolicyFileSerializer.INSTANCE;
    }
}

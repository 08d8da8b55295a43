/*
 * Returns the one shared serializer instance that E2EEKeyPolicyFileUseSerializer creates in its
 * static initializer.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFileUse;

import kotlinx.serialization.KSerializer;

public final class E2EEKeyPolicyFileUseCompanion {

    public final KSerializer<E2EEKeyPolicyFileUse> serializer() {
        return E2EEKeyPolicyFileUseSerializer.instance;
    }

}

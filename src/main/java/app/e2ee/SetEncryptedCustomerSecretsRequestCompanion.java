/*
 * Supplies the kotlinx.serialization serializer for SetEncryptedCustomerSecretsRequest by
 * returning the shared SetEncryptedCustomerSecretsRequestSerializer.INSTANCE on every call.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRequest;
import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRequestSerializer;

import kotlinx.serialization.KSerializer;

public final class SetEncryptedCustomerSecretsRequestCompanion {
  public final KSerializer<SetEncryptedCustomerSecretsRequest> serializer() {
    return SetEncryptedCustomerSecretsRequestSerializer.INSTANCE;
  }
}

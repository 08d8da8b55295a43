/*
 * Supplies the shared KeyPolicyFileResponseSerializer instance as the serializer for
 * GetKeyPolicyFileResponse and keeps no state of its own.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.GetKeyPolicyFileResponse;

import kotlinx.serialization.KSerializer;

public final class KeyPolicyFileResponseCompanion {
   public final KSerializer<GetKeyPolicyFileResponse> serializer() {
      return KeyPolicyFileResponseSerializer.instance;
   }
}

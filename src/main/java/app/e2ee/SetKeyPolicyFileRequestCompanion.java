/*
 * Returns the shared SetKeyPolicyFileRequestSerializer instance as the serializer for
 * SetKeyPolicyFileRequest.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.SetKeyPolicyFileRequest;

import kotlinx.serialization.KSerializer;

public final class SetKeyPolicyFileRequestCompanion {
  public final KSerializer<SetKeyPolicyFileRequest> serializer() {
    return SetKeyPolicyFileRequestSerializer.INSTANCE;
  }
}

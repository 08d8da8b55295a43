/*
 * Returns the shared Argon2idWrappedHeaderBlockSerializer singleton as a KSerializer for
 * Argon2idWrappedHeaderBlock, so each call yields the same instance.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock;

import kotlinx.serialization.KSerializer;

public final class Argon2idWrappedHeaderBlockSerializerProvider {
   public final KSerializer<Argon2idWrappedHeaderBlock> serializer() {
      return Argon2idWrappedHeaderBlockSerializer.INSTANCE;
   }
}

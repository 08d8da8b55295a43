/*
 * Supplies the shared Aes128CbcNullBodyBlockSerializer singleton, typed as a KSerializer for
 * Aes128CbcNullBodyBlock, on each call.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyBlock;

import kotlinx.serialization.KSerializer;

public final class Aes128CbcNullBodyBlockSerializerProvider {
   public final KSerializer<Aes128CbcNullBodyBlock> serializer() {
      return Aes128CbcNullBodyBlockSerializer.INSTANCE;
   }
}

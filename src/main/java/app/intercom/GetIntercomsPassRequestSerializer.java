/*
 * Serializes GetIntercomsPassRequest, whose only element is a required organizationId, using
 * OrganizationIdSerializer for that element. The request stores the id as an unboxed String while
 * the element serializer works on OrganizationId objects, so deserialize unboxes each decoded
 * value and serialize boxes the stored String before writing. The decoded id and the seen mask go
 * to the request's checking constructor, which throws when the id never arrived.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import app.serializers.OrganizationIdSerializer;

import access.network.routes.ApiEndpoint;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetIntercomsPassRequestSerializer implements GeneratedSerializer {
   public static final GetIntercomsPassRequestSerializer INSTANCE = new GetIntercomsPassRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 1 must match the single addElement call below and the one-entry
      // childSerializers array.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.GetIntercomsPassRequest", INSTANCE, 1);
      generated.addElement("organizationId", false);
      // Attaches an ApiEndpoint annotation with argument 4 to the descriptor, where code that
      // inspects descriptor annotations can read it.
      generated.pushClassAnnotation(new ApiEndpoint(4));
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{OrganizationIdSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean loop = true;
      // bit 0 is set once "organizationId" has been read
      int seen = 0;
      String organizationId;
      if (input.decodeSequentially()) {
         OrganizationId decoded = (OrganizationId)input.decodeSerializableElement(desc, 0, OrganizationIdSerializer.INSTANCE, null);
         // A null result leaves organizationId null instead of calling unbox_impl on it.
         if (decoded != null) {
            organizationId = decoded.unbox_impl();
         } else {
            organizationId = null;
         }

         seen = 1;
      } else {
         // Starts as null so that, if the element never appears, the constructor receives null
         // together with seen 0.
         organizationId = null;

         while(loop) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // The earlier id is boxed again because the decoder's old-value argument must be an
               // OrganizationId, not a String.
               OrganizationId previous = organizationId != null ? OrganizationId.box_impl(organizationId) : null;
               OrganizationId decoded = (OrganizationId)input.decodeSerializableElement(desc, 0, OrganizationIdSerializer.INSTANCE, previous);
               if (decoded != null) {
                  organizationId = decoded.unbox_impl();
               } else {
                  organizationId = null;
               }

               seen = 1;
            } else {
               loop = false;
            }
         }
      }

      input.endStructure(desc);
      return new GetIntercomsPassRequest(seen, organizationId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetIntercomsPassRequest request = (GetIntercomsPassRequest) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Boxes the stored String so OrganizationIdSerializer receives the OrganizationId type it
      // expects.
      output.encodeSerializableElement(desc, 0, OrganizationIdSerializer.INSTANCE, OrganizationId.box_impl(request.organizationId));
      output.endStructure(desc);
   }
}

/*
 * Serializes IntercomCommandSingleTelemetry, whose only field is a required organizationId handled
 * by OrganizationIdSerializer. The object keeps the id as a String, while the element serializer
 * reads and writes OrganizationId objects, so values are unboxed after decoding and boxed before
 * encoding. deserialize passes the id and a seen mask to the two-argument constructor; serialize
 * writes the single element itself instead of delegating to the type.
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

public final class IntercomCommandSingleTelemetrySerializer implements GeneratedSerializer {
   public static final IntercomCommandSingleTelemetrySerializer INSTANCE = new IntercomCommandSingleTelemetrySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 1 has to agree with the one addElement call and the one-entry childSerializers
      // array.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.IntercomCommandSingleTelemetry", INSTANCE, 1);
      generated.addElement("organizationId", false);
      // Adds an ApiEndpoint annotation with argument 5 to the descriptor's class annotations,
      // where annotation-reading code can find it.
      generated.pushClassAnnotation(new ApiEndpoint(5));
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
         // The null check avoids calling unbox_impl on a missing result, leaving organizationId
         // null.
         if (decoded != null) {
            organizationId = decoded.unbox_impl();
         } else {
            organizationId = null;
         }

         seen = 1;
      } else {
         // Null is the starting value, so an input that never names organizationId yields null
         // with seen 0.
         organizationId = null;

         while(loop) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // The decoder expects an OrganizationId as the old value, so the String read
               // earlier is boxed again; null stays null for the first read.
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
      // seen 1 with the decoded id after a successful read, seen 0 with null when the element was
      // absent.
      return new IntercomCommandSingleTelemetry(seen, organizationId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      IntercomCommandSingleTelemetry telemetry = (IntercomCommandSingleTelemetry) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // OrganizationIdSerializer works on OrganizationId, so the stored String is boxed before
      // being written at index 0.
      output.encodeSerializableElement(desc, 0, OrganizationIdSerializer.INSTANCE, OrganizationId.box_impl(telemetry.organizationId));
      output.endStructure(desc);
   }
}

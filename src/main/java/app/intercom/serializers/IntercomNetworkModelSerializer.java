/*
 * Maps IntercomNetworkModel, a device record of seventeen elements, to and from
 * kotlinx.serialization structures. The static descriptor fixes each element's name, position and
 * optional flag, and childSerializers returns one serializer per position in that same order.
 * deserialize collects each element into a local and records one bit per element read in an int
 * mask, then passes the mask and all values to the model constructor. serialize defers field
 * writing to the model's write$Self$intercom_api. Six identifier elements arrive as single-String
 * wrapper types and are kept as raw Strings during decoding.
 */
package app.intercom.serializers;

import com.meltelin.android.library.common.models.DeviceModelId;
import com.meltelin.android.library.common.models.DeviceType;
import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SerialNumber;
import com.meltelin.android.library.common.models.SiteId;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;
import com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel;
import com.meltelin.android.library.intercom.api.network.model.ModelCapabilities;

import app.serializers.IntercomIdSerializer;
import app.serializers.TimeSecondsSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.SerialNumberSerializer;
import serializers.DeviceModelIdSerializer;
import app.serializers.DeviceTypeSerializer;
import app.serializers.SiteIdSerializer;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IntercomNetworkModelSerializer implements GeneratedSerializer {
   /**
    * Initialized before the static block by declaration order, because the descriptor constructor
    * below takes this instance.
    */
   public static final IntercomNetworkModelSerializer INSTANCE = new IntercomNetworkModelSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 17 must equal the addElement calls below. Positions 0 to 16 follow call order,
      // and they serve both as the indices deserialize switches on and as the bit positions of its
      // mask.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.meltelin.android.library.intercom.api.network.model.IntercomNetworkModel", INSTANCE, 17
      );
      // Elements 0 to 8 pass false and are therefore required.
      serialDescriptor.addElement("deviceId", false);
      serialDescriptor.addElement("organizationId", false);
      serialDescriptor.addElement("siteId", false);
      serialDescriptor.addElement("serialNumber", false);
      serialDescriptor.addElement("deviceModelId", false);
      serialDescriptor.addElement("deviceType", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("associatedDoorIds", false);
      serialDescriptor.addElement("associatedCameraIds", false);
      // Elements 9 to 15 are marked optional: the three timestamps, isEmergencyPhone, doorType and
      // the two output types. Inserting or reordering a line here shifts every later index, mask
      // bit and childSerializers slot.
      serialDescriptor.addElement("claimedAt", true);
      serialDescriptor.addElement("deletedAt", true);
      serialDescriptor.addElement("updatedAt", true);
      serialDescriptor.addElement("isEmergencyPhone", true);
      serialDescriptor.addElement("doorType", true);
      serialDescriptor.addElement("outputType", true);
      serialDescriptor.addElement("output2Type", true);
      // The last position, 16, is required again.
      serialDescriptor.addElement("modelCapabilities", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The model's lazily built serializer array is indexed by element position. Only slots 7, 8
      // and 13 to 15 are read here, for the two id lists and for the door and output types.
      Lazy[] childSerializers = IntercomNetworkModel.$childSerializers;
      TimeSecondsSerializer timeSerializer = TimeSecondsSerializer.INSTANCE;
      // Array order must match descriptor positions. Positions 9 to 11 share one TimeSeconds
      // serializer wrapped as nullable, and positions 13 to 15 wrap their lazily fetched
      // serializers the same way. Position 12 is a plain non-null Boolean even though the element
      // is optional.
      return new KSerializer[]{
         IntercomIdSerializer.INSTANCE,
         OrganizationIdSerializer.INSTANCE,
         SiteIdSerializer.INSTANCE,
         SerialNumberSerializer.INSTANCE,
         DeviceModelIdSerializer.INSTANCE,
         DeviceTypeSerializer.INSTANCE,
         StringSerializer.INSTANCE,
         (KSerializer)childSerializers[7].getValue(),
         (KSerializer)childSerializers[8].getValue(),
         BuiltinSerializersKt.getNullable(timeSerializer),
         BuiltinSerializersKt.getNullable(timeSerializer),
         BuiltinSerializersKt.getNullable(timeSerializer),
         BooleanSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable((KSerializer)childSerializers[13].getValue()),
         BuiltinSerializersKt.getNullable((KSerializer)childSerializers[14].getValue()),
         BuiltinSerializersKt.getNullable((KSerializer)childSerializers[15].getValue()),
         ModelCapabilitiesSerializer.INSTANCE
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Fetched once so that the list, door and output cases below use the same lazy serializers
      // that childSerializers reports.
      Lazy[] childSerializers = IntercomNetworkModel.$childSerializers;
      boolean done = false;
      String deviceId = null;
      String organizationId = null;
      String siteId = null;
      String serialNumber = null;
      String deviceModelId = null;
      String deviceType = null;
      String name = null;
      List associatedDoorIds = null;
      List associatedCameraIds = null;
      TimeSeconds claimedAt = null;
      TimeSeconds deletedAt = null;
      TimeSeconds updatedAt = null;
      // If isEmergencyPhone never appears in indexed mode, this stays false, since a primitive
      // cannot hold null.
      boolean isEmergencyPhone = false;
      IntercomDoorType type = null;
      IntercomOutputType output = null;
      IntercomOutputType output2 = null;
      ModelCapabilities capabilities = null;
      // Holds a presence mask: bit n, of value 1 << n, is set once element n is decoded, and the
      // mask becomes the constructor's first argument.
      int size = 0;
      // In sequential mode the decoder supplies all 17 elements in declaration order. Each is read
      // by fixed position, with no index lookup and null previous values.
      if (composite.decodeSequentially()) {
         IntercomId boxedDeviceId = (IntercomId)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)IntercomIdSerializer.INSTANCE, null);
         // Each identifier is decoded as its wrapper type and immediately unwrapped to the String
         // the constructor takes; a null result leaves the local null.
         deviceId = boxedDeviceId != null ? boxedDeviceId.unbox_impl() : null;
         OrganizationId boxedOrganizationId = (OrganizationId)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)OrganizationIdSerializer.INSTANCE, null);
         organizationId = boxedOrganizationId != null ? boxedOrganizationId.unbox_impl() : null;
         SiteId boxedSiteId = (SiteId)composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)SiteIdSerializer.INSTANCE, null);
         siteId = boxedSiteId != null ? boxedSiteId.unbox_impl() : null;
         SerialNumber boxedSerialNumber = (SerialNumber)composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)SerialNumberSerializer.INSTANCE, null);
         serialNumber = boxedSerialNumber != null ? boxedSerialNumber.unbox_impl() : null;
         DeviceModelId boxedDeviceModelId = (DeviceModelId)composite.decodeSerializableElement(descriptor, 4, (DeserializationStrategy)DeviceModelIdSerializer.INSTANCE, null);
         deviceModelId = boxedDeviceModelId != null ? boxedDeviceModelId.unbox_impl() : null;
         DeviceType boxedDeviceType = (DeviceType)composite.decodeSerializableElement(descriptor, 5, (DeserializationStrategy)DeviceTypeSerializer.INSTANCE, null);
         deviceType = boxedDeviceType != null ? boxedDeviceType.unbox_impl() : null;
         // name uses the primitive string call, which matches the plain StringSerializer at
         // position 6.
         name = composite.decodeStringElement(descriptor, 6);
         associatedDoorIds = (List)composite.decodeSerializableElement(descriptor, 7, (DeserializationStrategy)childSerializers[7].getValue(), null);
         associatedCameraIds = (List)composite.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), null);
         TimeSecondsSerializer timeSerializer = TimeSecondsSerializer.INSTANCE;
         // Timestamps and the door and output types use the nullable decode call, so an explicit
         // null in the input yields null rather than being handed to the non-null serializer.
         claimedAt = (TimeSeconds)composite.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)timeSerializer, null);
         deletedAt = (TimeSeconds)composite.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)timeSerializer, null);
         updatedAt = (TimeSeconds)composite.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)timeSerializer, null);
         isEmergencyPhone = composite.decodeBooleanElement(descriptor, 12);
         type = (IntercomDoorType)composite.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)childSerializers[13].getValue(), null);
         output = (IntercomOutputType)composite.decodeNullableSerializableElement(
            descriptor, 14, (DeserializationStrategy)childSerializers[14].getValue(), null
         );
         output2 = (IntercomOutputType)composite.decodeNullableSerializableElement(
            descriptor, 15, (DeserializationStrategy)childSerializers[15].getValue(), null
         );
         // modelCapabilities is read with the non-nullable call, matching its non-nullable slot 16
         // in childSerializers.
         capabilities = (ModelCapabilities)composite.decodeSerializableElement(descriptor, 16, (DeserializationStrategy)ModelCapabilitiesSerializer.INSTANCE, null);
         // 131071 is 2^17 - 1, which sets all seventeen bits because every element was read.
         size = 131071;
      } else {
         // In indexed mode, elements come in whatever order the input has and any may be missing.
         // The loop ends when decodeElementIndex returns -1.
         while(!done) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  // The stored String is wrapped again only to serve as previousValue if deviceId
                  // appears twice. Positions 1 to 5 repeat the same wrap, decode and unwrap
                  // pattern.
                  IntercomId boxedDeviceId = (IntercomId)composite.decodeSerializableElement(
                     descriptor, 0, (DeserializationStrategy)IntercomIdSerializer.INSTANCE, deviceId != null ? IntercomId.box_impl(deviceId) : null
                  );
                  deviceId = boxedDeviceId != null ? boxedDeviceId.unbox_impl() : null;
                  // Each case ORs in its own bit, 1 << index. For example, input holding only
                  // deviceId, name and modelCapabilities ends with mask 1 + 64 + 65536 = 65601.
                  size |= 1;
                  break;
               case 1:
                  OrganizationId boxedOrganizationId = (OrganizationId)composite.decodeSerializableElement(
                     descriptor, 1, (DeserializationStrategy)OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null
                  );
                  organizationId = boxedOrganizationId != null ? boxedOrganizationId.unbox_impl() : null;
                  size |= 2;
                  break;
               case 2:
                  SiteId boxedSiteId = (SiteId)composite.decodeSerializableElement(
                     descriptor, 2, (DeserializationStrategy)SiteIdSerializer.INSTANCE, siteId != null ? SiteId.box_impl(siteId) : null
                  );
                  siteId = boxedSiteId != null ? boxedSiteId.unbox_impl() : null;
                  size |= 4;
                  break;
               case 3:
                  SerialNumber boxedSerialNumber = (SerialNumber)composite.decodeSerializableElement(
                     descriptor, 3, (DeserializationStrategy)SerialNumberSerializer.INSTANCE, serialNumber != null ? SerialNumber.box_impl(serialNumber) : null
                  );
                  serialNumber = boxedSerialNumber != null ? boxedSerialNumber.unbox_impl() : null;
                  size |= 8;
                  break;
               case 4:
                  DeviceModelId boxedDeviceModelId = (DeviceModelId)composite.decodeSerializableElement(
                     descriptor, 4, (DeserializationStrategy)DeviceModelIdSerializer.INSTANCE, deviceModelId != null ? DeviceModelId.box_impl(deviceModelId) : null
                  );
                  deviceModelId = boxedDeviceModelId != null ? boxedDeviceModelId.unbox_impl() : null;
                  size |= 16;
                  break;
               case 5:
                  DeviceType boxedDeviceType = (DeviceType)composite.decodeSerializableElement(
                     descriptor, 5, (DeserializationStrategy)DeviceTypeSerializer.INSTANCE, deviceType != null ? DeviceType.box_impl(deviceType) : null
                  );
                  deviceType = boxedDeviceType != null ? boxedDeviceType.unbox_impl() : null;
                  size |= 32;
                  break;
               case 6:
                  // A repeated name key simply overwrites the earlier value, because
                  // decodeStringElement takes no previous value.
                  name = composite.decodeStringElement(descriptor, 6);
                  size |= 64;
                  break;
               case 7:
                  // The list read so far is passed as previousValue, so a repeated
                  // associatedDoorIds key is decoded against the earlier list rather than from
                  // nothing; the camera list at position 8 works the same way.
                  associatedDoorIds = (List)composite.decodeSerializableElement(
                     descriptor, 7, (DeserializationStrategy)childSerializers[7].getValue(), associatedDoorIds
                  );
                  size |= 128;
                  break;
               case 8:
                  associatedCameraIds = (List)composite.decodeSerializableElement(
                     descriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), associatedCameraIds
                  );
                  size |= 256;
                  break;
               case 9:
                  // Indexed mode reads the TimeSeconds serializer directly rather than the local
                  // alias used in the sequential path; both refer to the same singleton.
                  claimedAt = (TimeSeconds)composite.decodeNullableSerializableElement(
                     descriptor, 9, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, claimedAt
                  );
                  size |= 512;
                  break;
               case 10:
                  deletedAt = (TimeSeconds)composite.decodeNullableSerializableElement(
                     descriptor, 10, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, deletedAt
                  );
                  size |= 1024;
                  break;
               case 11:
                  updatedAt = (TimeSeconds)composite.decodeNullableSerializableElement(
                     descriptor, 11, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, updatedAt
                  );
                  size |= 2048;
                  break;
               case 12:
                  // Bit 12 is 4096. The optional elements 9 to 15 own the bits from 512 through
                  // 32768.
                  isEmergencyPhone = composite.decodeBooleanElement(descriptor, 12);
                  size |= 4096;
                  break;
               case 13:
                  type = (IntercomDoorType)composite.decodeNullableSerializableElement(
                     descriptor, 13, (DeserializationStrategy)childSerializers[13].getValue(), type
                  );
                  size |= 8192;
                  break;
               case 14:
                  output = (IntercomOutputType)composite.decodeNullableSerializableElement(
                     descriptor, 14, (DeserializationStrategy)childSerializers[14].getValue(), output
                  );
                  size |= 16384;
                  break;
               case 15:
                  output2 = (IntercomOutputType)composite.decodeNullableSerializableElement(
                     descriptor, 15, (DeserializationStrategy)childSerializers[15].getValue(), output2
                  );
                  size |= 32768;
                  break;
               case 16:
                  // capabilities comes from its own serializer class rather than the model's lazy
                  // array, matching slot 16 of childSerializers.
                  capabilities = (ModelCapabilities)composite.decodeSerializableElement(
                     descriptor, 16, (DeserializationStrategy)ModelCapabilitiesSerializer.INSTANCE, capabilities
                  );
                  // 65536 is bit 16, the highest. When all seventeen cases are hit, the mask
                  // reaches the same 131071 as the sequential path.
                  size |= 65536;
                  break;
               default:
                  // reports the unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
            }
         }
      }

      // Runs on both the sequential and the indexed path, after every element has been consumed
      // and before the model is built.
      composite.endStructure(descriptor);
      // Arguments follow descriptor order after the mask. The two trailing nulls are extra
      // constructor parameters that this serializer always passes as null.
      return new IntercomNetworkModel(
         size,
         deviceId,
         organizationId,
         siteId,
         serialNumber,
         deviceModelId,
         deviceType,
         name,
         associatedDoorIds,
         associatedCameraIds,
         claimedAt,
         deletedAt,
         updatedAt,
         isEmergencyPhone,
         type,
         output,
         output2,
         capabilities,
         null,
         null
      );
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast requires value to be an IntercomNetworkModel; any other type throws
      // ClassCastException before anything is written.
      IntercomNetworkModel model = (IntercomNetworkModel)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Writing of all seventeen fields is delegated to the model's static writer, which is called
      // between beginStructure and endStructure so that it writes into the open composite.
      IntercomNetworkModel.write$Self$intercom_api(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}

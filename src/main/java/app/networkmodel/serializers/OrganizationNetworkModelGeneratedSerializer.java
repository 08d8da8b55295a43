/*
 * Reads and writes OrganizationNetworkModel with kotlinx serialization as ten named elements in a
 * fixed order. The static block builds one descriptor that fixes the element names and indexes.
 * childSerializers lists the per-element serializers in that same index order. deserialize uses
 * the same indexes to pick a serializer and a bit of the read mask. It either reads all ten
 * elements in order or loops over whatever indexes the decoder reports, then passes the collected
 * values and mask to the model's constructor. Encoding hands element writing to the model itself,
 * between beginStructure and endStructure.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.OrganizationNetworkModel;
import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel;
import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModelSerializer;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.OrganizationShortName;
import com.meltelin.android.library.common.models.SiteId;
import com.meltelin.android.library.common.models.TimeSeconds;

import app.serializers.OrganizationIdSerializer;
import app.serializers.OrganizationShortNameSerializer;
import app.serializers.SiteIdSerializer;
import app.serializers.TimeSecondsSerializer;
import app.serializers2.LenientBooleanSerializer;
import app.serializers2.UserIdListSerializer;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Has no instance fields and shares the static descriptor, so the INSTANCE singleton is the one
 * object callers need.
 */
public final class OrganizationNetworkModelGeneratedSerializer implements GeneratedSerializer {
   public static final OrganizationNetworkModelGeneratedSerializer INSTANCE;
   /**
    * Shared by getDescriptor, deserialize and serialize; its element indexes must stay in step
    * with the childSerializers array and the case labels in deserialize.
    */
   private static final SerialDescriptor descriptor;

   static {
      OrganizationNetworkModelGeneratedSerializer serializer = new OrganizationNetworkModelGeneratedSerializer();
      INSTANCE = serializer;
      // The descriptor is given this same serializer object and declares 10 elements, matching the
      // ten addElement calls that follow.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.appinit.models.OrganizationNetworkModel", (GeneratedSerializer)serializer, 10);
      (generatedDescriptor).addElement("organizationId", false);
      (generatedDescriptor).addElement("cameraGroups", false);
      (generatedDescriptor).addElement("contactUserId", false);
      (generatedDescriptor).addElement("created", false);
      (generatedDescriptor).addElement("defaultCameraGroupId", false);
      (generatedDescriptor).addElement("hipaaSecurity", false);
      (generatedDescriptor).addElement("modified", false);
      (generatedDescriptor).addElement("name", false);
      (generatedDescriptor).addElement("settings", false);
      (generatedDescriptor).addElement("shortName", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 1, cameraGroups, takes its serializer from the model's array of Lazy values rather
      // than a fixed singleton; getValue creates it on first use.
      Lazy[] lazies = OrganizationNetworkModel.$childSerializers;
      // Array position equals element index; entries 2, 4 and 5 are wrapped with getNullable, the
      // same three elements deserialize reads with decodeNullableSerializableElement.
      return new KSerializer[]{
              (KSerializer)OrganizationIdSerializer.INSTANCE,
              (KSerializer)(lazies[1]).getValue(),
              (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)UserIdListSerializer.instance),
              (KSerializer)TimeSecondsSerializer.INSTANCE,
              (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)SiteIdSerializer.INSTANCE),
              (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)LenientBooleanSerializer.instance),
              (KSerializer)TimeSecondsSerializer.INSTANCE,
              (KSerializer)StringSerializer.INSTANCE,
              (KSerializer)OrganizationSettingsNetworkModelSerializer.instance,
              (KSerializer)OrganizationShortNameSerializer.instance
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OrganizationNetworkModelGeneratedSerializer.descriptor;
      // The structure opened here is closed by endStructure only after all values are read.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazies = OrganizationNetworkModel.$childSerializers;
      // bit set of the elements that were read
      int mask;
      // organizationId, defaultCameraGroupId and shortName are held as unboxed Strings and are
      // boxed again only when handed back to the decoder as a previous value.
      String organizationId;
      List cameraGroups;
      List contactUserId;
      TimeSeconds created;
      String defaultCameraGroupId;
      Boolean hipaaSecurity;
      TimeSeconds modified;
      String name;
      OrganizationSettingsNetworkModel settings;
      String shortName;
      // In sequential mode the decoder delivers elements in index order with none missing, so each
      // one is read once by index and no loop is needed.
      if(composite.decodeSequentially()) {
         // Null is passed as the previous value because nothing has been read yet in this branch.
         OrganizationId decodedId = (OrganizationId)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)OrganizationIdSerializer.INSTANCE, null);
         if(decodedId != null) {
            organizationId = decodedId.unbox_impl();
         } else {
            organizationId = null;
         }

         cameraGroups = (List)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazies[1].getValue(), null);
         contactUserId = (List)composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)UserIdListSerializer.instance, null);
         created = (TimeSeconds)composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, null);
         SiteId decodedSiteId = (SiteId)composite.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)SiteIdSerializer.INSTANCE, null);
         if(decodedSiteId != null) {
            defaultCameraGroupId = decodedSiteId.unbox_impl();
         } else {
            defaultCameraGroupId = null;
         }

         hipaaSecurity = (Boolean)composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)LenientBooleanSerializer.instance, null);
         modified = (TimeSeconds)composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, null);
         // name is read as a plain string, and this decoder call takes no previous value.
         name = composite.decodeStringElement(descriptor, 7);
         settings = (OrganizationSettingsNetworkModel)composite.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)OrganizationSettingsNetworkModelSerializer.instance, null);
         OrganizationShortName decodedShortName = (OrganizationShortName)composite.decodeSerializableElement(descriptor, 9, (DeserializationStrategy)OrganizationShortNameSerializer.instance, null);
         if(decodedShortName != null) {
            shortName = decodedShortName.unbox_impl();
         } else {
            shortName = null;
         }

         // 1023 is binary 1111111111, one set bit for each of the ten elements, recording that
         // every element was read.
         mask = 1023;
      } else {
         // Every field starts null, so an element absent from the input reaches the constructor as
         // null with its mask bit clear.
         modified = null;
         created = null;
         hipaaSecurity = null;
         organizationId = null;
         defaultCameraGroupId = null;
         name = null;
         contactUserId = null;
         shortName = null;
         cameraGroups = null;
         settings = null;
         boolean reading = true;

         mask = 0;
         while(reading) {
            // Yields the next element index found in the input, in any order, or -1 once the
            // structure has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               OrganizationId previousId;
               if(organizationId != null) {
                  // If index 0 appeared before, its earlier value is boxed back into
                  // OrganizationId and passed to the decoder as the old value.
                  previousId = OrganizationId.box_impl(organizationId);
               } else {
                  previousId = null;
               }

               OrganizationId decodedId = (OrganizationId)composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)OrganizationIdSerializer.INSTANCE, previousId);
               if(decodedId != null) {
                  organizationId = decodedId.unbox_impl();
               } else {
                  organizationId = null;
               }

               // Bit i marks index i; for example, reading only organizationId and name leaves
               // mask 1 | 128 = 129.
               mask |= 1;
               break;
            case 1:
               // Passing the current list means a repeated cameraGroups element is decoded with
               // the earlier value available to its serializer.
               cameraGroups = (List)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazies[1].getValue(), cameraGroups);
               mask |= 2;
               break;
            case 2:
               contactUserId = (List)composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)UserIdListSerializer.instance, contactUserId);
               mask |= 4;
               break;
            case 3:
               created = (TimeSeconds)composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, created);
               mask |= 8;
               break;
            case 4:
               SiteId previousSiteId;
               if(defaultCameraGroupId != null) {
                  previousSiteId = SiteId.box_impl(defaultCameraGroupId);
               } else {
                  previousSiteId = null;
               }

               // This is a nullable read: an explicit null in the input leaves
               // defaultCameraGroupId null but still sets bit 16, unlike an absent element.
               SiteId decodedSiteId = (SiteId)composite.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)SiteIdSerializer.INSTANCE, previousSiteId);
               if(decodedSiteId != null) {
                  defaultCameraGroupId = decodedSiteId.unbox_impl();
               } else {
                  defaultCameraGroupId = null;
               }

               mask |= 16;
               break;
            case 5:
               hipaaSecurity = (Boolean)composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)LenientBooleanSerializer.instance, hipaaSecurity);
               mask |= 32;
               break;
            case 6:
               modified = (TimeSeconds)composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy)TimeSecondsSerializer.INSTANCE, modified);
               mask |= 64;
               break;
            case 7:
               // A repeated name simply overwrites the earlier string.
               name = composite.decodeStringElement(descriptor, 7);
               mask |= 128;
               break;
            case 8:
               settings = (OrganizationSettingsNetworkModel)composite.decodeSerializableElement(descriptor, 8, (DeserializationStrategy)OrganizationSettingsNetworkModelSerializer.instance, settings);
               mask |= 256;
               break;
            case 9:
               OrganizationShortName previousShortName;
               if(shortName != null) {
                  previousShortName = OrganizationShortName.box_impl(shortName);
               } else {
                  previousShortName = null;
               }

               OrganizationShortName decodedShortName = (OrganizationShortName)composite.decodeSerializableElement(descriptor, 9, (DeserializationStrategy)OrganizationShortNameSerializer.instance, previousShortName);
               if(decodedShortName != null) {
                  shortName = decodedShortName.unbox_impl();
               } else {
                  shortName = null;
               }

               mask |= 512;
               break;
            default:
               // Any index outside -1 through 9 is passed to a_2.b, and the method then returns
               // null at once, without reaching endStructure or the constructor.
               com.sun.jna.a_2.b(index);
               return null;
            }
         }
      }

      // Both branches reach this point, and the model is constructed only after the structure is
      // closed.
      composite.endStructure(descriptor);
      // Values follow the mask in index order 0 to 9, then two nulls; any change to descriptor
      // order needs the same change here and in childSerializers.
      return new OrganizationNetworkModel(mask, organizationId, cameraGroups, contactUserId, created, defaultCameraGroupId, hipaaSecurity, modified, name, settings, shortName, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OrganizationNetworkModel model = (OrganizationNetworkModel)value;
      SerialDescriptor descriptor = OrganizationNetworkModelGeneratedSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // write$Self$appinit writes the model's fields into the open composite encoder; this method
      // only wraps that call in the start and end of the structure.
      OrganizationNetworkModel.write$Self$appinit(model, composite, descriptor);
      composite.endStructure(descriptor);
   }
}

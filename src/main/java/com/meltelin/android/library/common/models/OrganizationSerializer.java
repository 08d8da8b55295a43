/*
 * Converts LinkedAccount.Organization values to and from a seven-element structure: three wrapped
 * strings, two longs named created and modified, and two nullable wrapped strings. Each string
 * element is decoded through its wrapper type, kept as a plain String via unbox_impl, and
 * rewrapped with box_impl only when passed back to the decoder as a previous value. deserialize
 * records the indices it read in a bit mask and passes that mask to the Organization constructor.
 * serialize delegates field writing to Organization.write$Self$common between beginStructure and
 * endStructure.
 */
package com.meltelin.android.library.common.models;

import app.serializers.OrganizationIdSerializer;
import app.serializers.OrganizationNameSerializer;
import app.serializers.OrganizationShortNameSerializer;
import app.serializers.SiteIdSerializer;
import app.serializers.UserIdSerializer;

import com.sun.jna.SerializerProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrganizationSerializer implements GeneratedSerializer {
   public static final OrganizationSerializer INSTANCE = new OrganizationSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // None of the seven elements is optional. Each index is its position in these addElement
      // calls, and childSerializers and deserialize both rely on that order.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.common.models.LinkedAccount.Organization", INSTANCE, 7);
      generated.addElement("organizationId", false);
      generated.addElement("name", false);
      generated.addElement("shortName", false);
      generated.addElement("created", false);
      generated.addElement("modified", false);
      generated.addElement("contactUserId", false);
      generated.addElement("defaultCameraGroupId", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only indices 5 and 6 are wrapped with getNullable, which matches the
      // decodeNullableSerializableElement calls used for them. Index 6, defaultCameraGroupId, goes
      // through SiteIdSerializer.
      KSerializer contactUserIdSerializer = BuiltinSerializersKt.getNullable(UserIdSerializer.INSTANCE);
      KSerializer defaultCameraGroupIdSerializer = BuiltinSerializersKt.getNullable(SiteIdSerializer.INSTANCE);
      return new KSerializer[]{OrganizationIdSerializer.INSTANCE, OrganizationNameSerializer.INSTANCE, OrganizationShortNameSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, contactUserIdSerializer, defaultCameraGroupIdSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OrganizationSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      String organizationId;
      String name;
      String shortName;
      long created;
      long modified;
      String contactUserId;
      String defaultCameraGroupId;
      // one bit per element that was read
      int seenMask;
      // Sequential mode reads all seven elements in index order and sets the mask to 127 (binary
      // 1111111), one bit per index. The null checks before unbox_impl turn a null wrapper into a
      // null String.
      if(sequential) {
         OrganizationId id = (OrganizationId)composite.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, null);
         organizationId = id != null ? id.unbox_impl() : null;
         OrganizationName orgName = (OrganizationName)composite.decodeSerializableElement(descriptor, 1, OrganizationNameSerializer.INSTANCE, null);
         name = orgName != null ? orgName.unbox_impl() : null;
         OrganizationShortName orgShortName = (OrganizationShortName)composite.decodeSerializableElement(descriptor, 2, OrganizationShortNameSerializer.INSTANCE, null);
         shortName = orgShortName != null ? orgShortName.unbox_impl() : null;
         created = composite.decodeLongElement(descriptor, 3);
         modified = composite.decodeLongElement(descriptor, 4);
         UserId contact = (UserId)composite.decodeNullableSerializableElement(descriptor, 5, UserIdSerializer.INSTANCE, null);
         contactUserId = contact != null ? contact.unbox_impl() : null;
         SiteId site = (SiteId)composite.decodeNullableSerializableElement(descriptor, 6, SiteIdSerializer.INSTANCE, null);
         defaultCameraGroupId = site != null ? site.unbox_impl() : null;
         seenMask = 127;
      } else {
         // These are the defaults for the index loop: null strings and 0 for the longs. An element
         // that never appears keeps its default and leaves its bit clear.
         boolean reading = true;
         organizationId = null;
         shortName = null;
         name = null;
         defaultCameraGroupId = null;
         modified = 0L;
         created = 0L;
         seenMask = 0;
         contactUserId = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            // Index n sets bit 1 << n. For example, a stream holding only organizationId, created
            // and contactUserId yields 1 | 8 | 32 = 41.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0: {
               // The current value, rewrapped if non-null, is the previous value for the decoder.
               // On a repeated key, the decoder therefore sees the first result.
               OrganizationId id = (OrganizationId)composite.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
               if(id != null) {
                  organizationId = id.unbox_impl();
               } else {
                  organizationId = null;
               }

               seenMask |= 1;
               break;
            }
            case 1: {
               OrganizationName orgName = (OrganizationName)composite.decodeSerializableElement(descriptor, 1, OrganizationNameSerializer.INSTANCE, name != null ? OrganizationName.box_impl(name) : null);
               if(orgName != null) {
                  name = orgName.unbox_impl();
               } else {
                  name = null;
               }

               seenMask |= 2;
               break;
            }
            case 2: {
               OrganizationShortName orgShortName = (OrganizationShortName)composite.decodeSerializableElement(descriptor, 2, OrganizationShortNameSerializer.INSTANCE, shortName != null ? OrganizationShortName.box_impl(shortName) : null);
               if(orgShortName != null) {
                  shortName = orgShortName.unbox_impl();
               } else {
                  shortName = null;
               }

               seenMask |= 4;
               break;
            }
            case 3:
               // The longs are decoded as primitives with no wrapper, so they need no null
               // handling.
               created = composite.decodeLongElement(descriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               modified = composite.decodeLongElement(descriptor, 4);
               seenMask |= 16;
               break;
            case 5: {
               // This element may decode to null. contactUserId then becomes null, but bit 32 is
               // still set, so the mask separates an explicit null from an absent key.
               UserId contact = (UserId)composite.decodeNullableSerializableElement(descriptor, 5, UserIdSerializer.INSTANCE, contactUserId != null ? UserId.box_impl(contactUserId) : null);
               if(contact != null) {
                  contactUserId = contact.unbox_impl();
               } else {
                  contactUserId = null;
               }

               seenMask |= 32;
               break;
            }
            case 6: {
               SiteId site = (SiteId)composite.decodeNullableSerializableElement(descriptor, 6, SiteIdSerializer.INSTANCE, defaultCameraGroupId != null ? SiteId.box_impl(defaultCameraGroupId) : null);
               if(site != null) {
                  defaultCameraGroupId = site.unbox_impl();
               } else {
                  defaultCameraGroupId = null;
               }

               seenMask |= 64;
               break;
            }
            // Any index outside 0 through 6 is passed to unknownElementIndex, and deserialize
            // returns null without building an Organization.
            default:
               SerializerProvider.unknownElementIndex(index);
               return null;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first, then the fields in descriptor order.
      return new LinkedAccount.Organization(seenMask, organizationId, name, shortName, created, modified, contactUserId, defaultCameraGroupId, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LinkedAccount.Organization organization = (LinkedAccount.Organization)value;
      SerialDescriptor descriptor = OrganizationSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // write$Self$common writes into the composite that is already open, and endStructure must
      // follow it.
      LinkedAccount.Organization.write$Self$common(organization, composite, descriptor);
      composite.endStructure(descriptor);
   }
}

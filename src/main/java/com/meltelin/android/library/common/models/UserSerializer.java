/*
 * Converts LinkedAccount.User values to and from a seven-element structure: four wrapped strings,
 * two longs named created and modified, and a nullable list of appNotificationTokens. The string
 * elements pass through OrganizationId, UserId, UserName and Email wrappers, which are unwrapped
 * on read and rewrapped only as previous values. The token list serializer comes lazily from
 * LinkedAccount.User.$childSerializers[6]. A bit mask of the indices read goes to the User
 * constructor. serialize delegates field writing to User.write$Self$common.
 */
package com.meltelin.android.library.common.models;

import app.serializers.EmailSerializer;
import app.serializers.OrganizationIdSerializer;
import app.serializers.UserIdSerializer;
import app.serializers.UserNameSerializer;

import com.sun.jna.SerializerProvider;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserSerializer implements GeneratedSerializer {
   public static final UserSerializer INSTANCE = new UserSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // None of the seven elements is optional. The order of these calls sets the indices used by
      // childSerializers and deserialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.common.models.LinkedAccount.User", INSTANCE, 7);
      generated.addElement("organizationId", false);
      generated.addElement("userId", false);
      generated.addElement("name", false);
      generated.addElement("email", false);
      generated.addElement("created", false);
      generated.addElement("modified", false);
      generated.addElement("appNotificationTokens", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only the token list is nullable. Its element serializer is resolved from the lazy table at
      // index 6 and then wrapped with getNullable.
      KSerializer tokensSerializer = BuiltinSerializersKt.getNullable((KSerializer)LinkedAccount.User.$childSerializers[6].getValue());
      return new KSerializer[]{OrganizationIdSerializer.INSTANCE, UserIdSerializer.INSTANCE, UserNameSerializer.INSTANCE, EmailSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, tokensSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // The lazy table is read once here. Only slot 6 is used below, for the token list.
      Lazy[] childSerializers = LinkedAccount.User.$childSerializers;
      List appNotificationTokens;
      String organizationId;
      String userId;
      String name;
      String email;
      long created;
      long modified;
      // one bit per element that was read
      int seenMask;
      // Sequential mode reads all seven elements in order and sets the mask to 127 (binary
      // 1111111). A null wrapper becomes a null String instead of calling unbox_impl.
      if(composite.decodeSequentially()) {
         OrganizationId orgId = (OrganizationId)composite.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, null);
         organizationId = orgId != null ? orgId.unbox_impl() : null;
         UserId id = (UserId)composite.decodeSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, null);
         userId = id != null ? id.unbox_impl() : null;
         UserName userName = (UserName)composite.decodeSerializableElement(descriptor, 2, UserNameSerializer.INSTANCE, null);
         name = userName != null ? userName.unbox_impl() : null;
         Email userEmail = (Email)composite.decodeSerializableElement(descriptor, 3, EmailSerializer.INSTANCE, null);
         email = userEmail != null ? userEmail.unbox_impl() : null;
         created = composite.decodeLongElement(descriptor, 4);
         modified = composite.decodeLongElement(descriptor, 5);
         appNotificationTokens = (List)composite.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)childSerializers[6].getValue(), null);
         seenMask = 127;
      } else {
         // These are the defaults for the index loop: null strings and list, and 0 for both longs.
         // Absent elements keep these values, and their bits stay clear.
         boolean reading = true;
         appNotificationTokens = null;
         email = null;
         name = null;
         userId = null;
         created = 0L;
         modified = 0L;
         seenMask = 0;
         organizationId = null;

         while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            // Index n sets bit 1 << n. For example, reading userId, email and
            // appNotificationTokens gives 2 | 8 | 64 = 74.
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0: {
               // The current string is rewrapped as the previous value, so a repeated key reaches
               // the decoder with the earlier result.
               OrganizationId orgId = (OrganizationId)composite.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
               if(orgId != null) {
                  organizationId = orgId.unbox_impl();
               } else {
                  organizationId = null;
               }

               seenMask |= 1;
               break;
            }
            case 1: {
               UserId id = (UserId)composite.decodeSerializableElement(descriptor, 1, UserIdSerializer.INSTANCE, userId != null ? UserId.box_impl(userId) : null);
               if(id != null) {
                  userId = id.unbox_impl();
               } else {
                  userId = null;
               }

               seenMask |= 2;
               break;
            }
            case 2: {
               UserName userName = (UserName)composite.decodeSerializableElement(descriptor, 2, UserNameSerializer.INSTANCE, name != null ? UserName.box_impl(name) : null);
               if(userName != null) {
                  name = userName.unbox_impl();
               } else {
                  name = null;
               }

               seenMask |= 4;
               break;
            }
            case 3: {
               Email userEmail = (Email)composite.decodeSerializableElement(descriptor, 3, EmailSerializer.INSTANCE, email != null ? Email.box_impl(email) : null);
               if(userEmail != null) {
                  email = userEmail.unbox_impl();
               } else {
                  email = null;
               }

               seenMask |= 8;
               break;
            }
            case 4:
               created = composite.decodeLongElement(descriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               modified = composite.decodeLongElement(descriptor, 5);
               seenMask |= 32;
               break;
            case 6:
               // The list is passed back unchanged as the previous value. A decoded null still
               // sets bit 64.
               appNotificationTokens = (List)composite.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)childSerializers[6].getValue(), appNotificationTokens);
               seenMask |= 64;
               break;
            // Any index outside 0 through 6 goes to unknownElementIndex, and deserialize returns
            // null without creating a User.
            default:
               SerializerProvider.unknownElementIndex(index);
               return null;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first, then the fields in descriptor order.
      return new LinkedAccount.User(seenMask, organizationId, userId, name, email, created, modified, appNotificationTokens, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LinkedAccount.User user = (LinkedAccount.User)value;
      SerialDescriptor descriptor = UserSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Fields are written inside the open composite, and endStructure must come after this call.
      LinkedAccount.User.write$Self$common(user, composite, descriptor);
      composite.endStructure(descriptor);
   }
}

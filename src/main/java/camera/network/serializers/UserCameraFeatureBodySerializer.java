/*
 * Reads and writes a GetUserCameraFeatureRequest$Body as a structure of cameraIds (index 0) and
 * params (index 1). cameraIds goes through CameraIdsSerializer and is unwrapped to a List. params
 * is decoded directly as a List, using the serializer held lazily at index 1 of the body class's
 * $childSerializers. Decoding records the elements it saw in a bit mask that goes to the body
 * constructor. Encoding lets the body class write its own fields inside one structure.
 */
package camera.network.serializers;

import app.camera.serializers.CameraIdsSerializer;
import com.meltelin.android.library.camera.network.models.CameraIds;
import com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest$Body;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserCameraFeatureBodySerializer implements GeneratedSerializer {
   public static final UserCameraFeatureBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor, which is built with it. The count 2 matches
      // the two elements added, and both are marked not optional.
      UserCameraFeatureBodySerializer serializer = new UserCameraFeatureBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest.Body", (GeneratedSerializer)serializer, 2);
      serialDescriptor.addElement("cameraIds", false);
      serialDescriptor.addElement("params", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = GetUserCameraFeatureRequest$Body.$childSerializers;
      // The index order mirrors the descriptor; the params serializer comes from the body class
      // instead of being named here.
      return new KSerializer[]{(KSerializer)CameraIdsSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      List paramsList = null;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // The array is fetched once, so both decode paths share the same lazy params serializer.
      Lazy[] childSerializers = GetUserCameraFeatureRequest$Body.$childSerializers;
      // bit mask of the elements that were read
      int mask = 0;
      List cameraIdsList = null;
      boolean decodeFlag = compositeDecoder.decodeSequentially();
      int resultMask;
      // Sequential mode reads index 0 and then index 1, and sets the mask to 3 as if both were
      // present.
      if(decodeFlag) {
         mask = 3;
         CameraIds ids = (CameraIds)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CameraIdsSerializer.INSTANCE, (Object)null);
         if(ids != null) {
            cameraIdsList = ids.unbox_impl();
         }

         // Unlike cameraIds, params needs no unwrapping, because its element serializer yields the
         // List itself.
         paramsList = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), (Object)null);
         resultMask = mask;
      } else {
         decodeFlag = true;

         while(decodeFlag) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
               decodeFlag = false;
            } else if(index != 0) {
               // Any index other than -1, 0 or 1 is passed to a_2.b, and the method returns null.
               if(index != 1) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               // The previous params list is passed back in, so a duplicate params key is decoded
               // with it as the prior value; bit 1 then marks params as seen.
               paramsList = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)childSerializers[1].getValue(), paramsList);
               mask = mask | 2;
            } else {
               CameraIds ids;
               if(cameraIdsList != null) {
                  ids = CameraIds.box_impl(cameraIdsList);
               } else {
                  ids = null;
               }

               // The earlier cameraIds list is rewrapped as the prior value. A null result clears
               // cameraIdsList instead of keeping the old list.
               ids = (CameraIds)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CameraIdsSerializer.INSTANCE, ids);
               mask = mask | 1;
               if(ids != null) {
                  cameraIdsList = ids.unbox_impl();
               } else {
                  cameraIdsList = null;
               }
            }
         }

         // For example, input with only cameraIds leaves the mask at 1 and paramsList null; both
         // keys give 3.
         resultMask = mask;
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask comes first, then the two lists; the trailing nulls go in as they stand.
      return new GetUserCameraFeatureRequest$Body(resultMask, cameraIdsList, paramsList, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetUserCameraFeatureRequest$Body body = (GetUserCameraFeatureRequest$Body)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // write$Self$camera must run between beginStructure and endStructure on the same descriptor.
      GetUserCameraFeatureRequest$Body.write$Self$camera(body, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}

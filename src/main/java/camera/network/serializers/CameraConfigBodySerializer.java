/*
 * Reads and writes a GetCameraConfigRequest$Body as a two-element structure, with cameraIds at
 * index 0 and params at index 1. The static block builds one shared instance and the descriptor
 * that both directions use. childSerializers lists the element serializers in that same index
 * order. Decoding unwraps each element's wrapper to a plain List, records which elements arrived
 * in a bit mask, and passes the mask and both lists to the body constructor. Encoding lets the
 * body class write its own fields between beginStructure and endStructure.
 */
package camera.network.serializers;

import app.camera.serializers.CameraIdsSerializer;
import com.meltelin.android.library.camera.network.models.CameraIds;
import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$Body;
import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$Parameters;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CameraConfigBodySerializer implements GeneratedSerializer {
   public static final CameraConfigBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is set before the descriptor is made because the descriptor is built around the
      // serializer. The count 2 must match the two addElement calls, and false marks each element
      // as not optional.
      CameraConfigBodySerializer serializer = new CameraConfigBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest.Body", (GeneratedSerializer)serializer, 2);
      serialDescriptor.addElement("cameraIds", false);
      serialDescriptor.addElement("params", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must follow the descriptor indices: CameraIdsSerializer for 0 (cameraIds) and
      // CameraConfigParametersSerializer for 1 (params).
      return new KSerializer[]{(KSerializer)CameraIdsSerializer.INSTANCE, (KSerializer)CameraConfigParametersSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      List parametersList = null;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // bit mask of the elements that were read
      int mask = 0;
      List cameraIdsList = null;
      int resultMask;
      List value;
      List resultParameters;
      int index;
      // When the format promises every element in declaration order, both are read straight by
      // index and the mask is set to 3 (bits 0 and 1) without checking what arrived.
      if(compositeDecoder.decodeSequentially()) {
         mask = 3;
         CameraIds ids = (CameraIds)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CameraIdsSerializer.INSTANCE, (Object)null);
         if(ids != null) {
            cameraIdsList = ids.unbox_impl();
         }

         // params is unwrapped the same way; a null result leaves value null, because
         // parametersList is still null at this point.
         GetCameraConfigRequest$Parameters params = (GetCameraConfigRequest$Parameters)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CameraConfigParametersSerializer.INSTANCE, (Object)null);
         value = parametersList;
         if(params != null) {
            value = params.unbox_impl();
         }

         resultMask = mask;
         resultParameters = value;
         value = cameraIdsList;
      } else {
         boolean decoding = true;

         while(decoding) {
            // Otherwise indices arrive in whatever order the input holds, and -1 marks the end.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               // Any index other than -1, 0 or 1 is passed to a_2.b, and the method returns null.
               if(index != 1) {
                  // unknown element index
                  com.sun.jna.a_2.b(index);
                  return null;
               }

               GetCameraConfigRequest$Parameters params;
               // An earlier params value is rewrapped and passed as the previous value, so a
               // repeated key is decoded with it in hand; the first time it is null.
               if(parametersList != null) {
                  params = GetCameraConfigRequest$Parameters.box_impl(parametersList);
               } else {
                  params = null;
               }

               params = (GetCameraConfigRequest$Parameters)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CameraConfigParametersSerializer.INSTANCE, params);
               value = null;
               if(params != null) {
                  value = params.unbox_impl();
               }

               parametersList = value;
               // Bit 1 records params; input that holds only params leaves the mask at 2.
               mask |= 2;
            } else {
               CameraIds ids;
               if(cameraIdsList != null) {
                  ids = CameraIds.box_impl(cameraIdsList);
               } else {
                  ids = null;
               }

               ids = (CameraIds)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, CameraIdsSerializer.INSTANCE, ids);
               value = null;
               if(ids != null) {
                  value = ids.unbox_impl();
               }

               cameraIdsList = value;
               // Bit 0 records cameraIds; both keys, in either order, give 1 | 2 = 3.
               mask |= 1;
            }
         }

         resultParameters = parametersList;
         value = cameraIdsList;
         resultMask = mask;
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask goes first, then the unwrapped cameraIds and params lists; the two trailing nulls
      // are passed as they stand.
      return new GetCameraConfigRequest$Body(resultMask, value, resultParameters, null, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GetCameraConfigRequest$Body body = (GetCameraConfigRequest$Body)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The body class writes its own fields into the composite encoder, so beginStructure must
      // come before this call and endStructure after it.
      GetCameraConfigRequest$Body.write$Self$camera(body, compositeEncoder, serialDescriptor);
      compositeEncoder.endStructure(serialDescriptor);
   }
}

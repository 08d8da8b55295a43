/*
 * Reads and writes a GetCameraConfigRequest$Parameters as its wrapped list of CameraConfiguration
 * values, with no structure of its own. The inline descriptor holds one element, value.
 * deserialize decodes the list through decodeInline and wraps it with constructor_impl_2 and
 * box_impl. serialize unwraps it with unbox_impl and writes through encodeInline.
 * CameraConfigBodySerializer uses this instance for its params element.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$Parameters;
import com.meltelin.android.library.common.models.CameraConfiguration;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;

public final class CameraConfigParametersSerializer implements GeneratedSerializer {
   public static final CameraConfigParametersSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CameraConfigParametersSerializer serializer = new CameraConfigParametersSerializer();
      INSTANCE = serializer;
      // The descriptor takes the already assigned INSTANCE and gets a single element, value,
      // marked not optional.
      InlineClassDescriptor serialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest.Parameters", (GeneratedSerializer)serializer);
      serialDescriptor.addElement("value", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = GetCameraConfigRequest$Parameters.$childSerializers;
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Each call builds a new ArrayListSerializer over CameraConfiguration's serializer before
      // decoding the inline value.
      return GetCameraConfigRequest$Parameters.box_impl(GetCameraConfigRequest$Parameters.constructor_impl_2((List)decoder.decodeInline(descriptor).decodeSerializableValue(new ArrayListSerializer((KSerializer)CameraConfiguration.Companion.serializer()))));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      List list = ((GetCameraConfigRequest$Parameters)value).unbox_impl();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // If encodeInline returns null, the list is not written.
      if(inlineEncoder != null) {
         inlineEncoder.encodeSerializableValue(new ArrayListSerializer((KSerializer)CameraConfiguration.Companion.serializer()), list);
      }

   }
}

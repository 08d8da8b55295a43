/*
 * Reads and writes a GetUserCameraFeatureRequest$Response as its single wrapped value: a map from
 * camera id to a map from CameraFeature to Boolean. An inline descriptor with one element, value,
 * serves both directions. Decoding goes through decodeInline and then constructor_impl and
 * box_impl. Encoding unwraps with unbox_impl and writes through encodeInline.
 */
package camera.network.serializers;

import app.serializers.CameraIdSerializer;
import com.meltelin.android.library.camera.network.models.CameraFeature;
import com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest$Response;

import java.util.Map;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

public final class UserCameraFeatureResponseSerializer implements GeneratedSerializer {
   public static final UserCameraFeatureResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE exists before the descriptor because the descriptor is constructed with it.
      UserCameraFeatureResponseSerializer serializer = new UserCameraFeatureResponseSerializer();
      INSTANCE = serializer;
      InlineClassDescriptor serialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.GetUserCameraFeatureRequest.Response", (GeneratedSerializer)serializer);
      serialDescriptor.addElement("value", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Reports the serializer held lazily at index 0 of the response class's $childSerializers.
      Lazy[] childSerializers = GetUserCameraFeatureRequest$Response.$childSerializers;
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // A new nested LinkedHashMapSerializer is built on every call. Outer keys use
      // CameraIdSerializer, and the inner maps use CameraFeature's serializer for keys and
      // BooleanSerializer for values.
      return GetUserCameraFeatureRequest$Response.box_impl(GetUserCameraFeatureRequest$Response.constructor_impl((Map)decoder.decodeInline(descriptor).decodeSerializableValue(new LinkedHashMapSerializer((KSerializer)CameraIdSerializer.INSTANCE, (KSerializer)(new LinkedHashMapSerializer((KSerializer)CameraFeature.Companion.serializer(), (KSerializer)BooleanSerializer.INSTANCE))))));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Map map = ((GetUserCameraFeatureRequest$Response)value).unbox_impl();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When encodeInline yields null, the map is skipped and nothing is written.
      if(inlineEncoder != null) {
         inlineEncoder.encodeSerializableValue(new LinkedHashMapSerializer((KSerializer)CameraIdSerializer.INSTANCE, (KSerializer)(new LinkedHashMapSerializer((KSerializer)CameraFeature.Companion.serializer(), (KSerializer)BooleanSerializer.INSTANCE))), map);
      }

   }
}

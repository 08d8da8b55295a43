/*
 * Reads and writes a GetCameraConfigRequest$BooleanResponse as its single wrapped value: a map
 * from camera id to a map from CameraConfiguration to Boolean. The inline descriptor has one
 * element, value. Both directions go through decodeInline or encodeInline, so the wrapper adds no
 * structure of its own. Deserialization decodes the nested map, then passes it through
 * constructor_impl and box_impl to get the response object.
 */
package camera.network.serializers;

import app.serializers.CameraIdSerializer;
import com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest$BooleanResponse;
import com.meltelin.android.library.common.models.CameraConfiguration;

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

public final class CameraConfigBooleanResponseSerializer implements GeneratedSerializer {
   public static final CameraConfigBooleanResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned first because the inline descriptor is built around it.
      CameraConfigBooleanResponseSerializer serializer = new CameraConfigBooleanResponseSerializer();
      INSTANCE = serializer;
      InlineClassDescriptor serialDescriptor = new InlineClassDescriptor("com.meltelin.android.library.camera.network.requests.GetCameraConfigRequest.BooleanResponse", (GeneratedSerializer)serializer);
      serialDescriptor.addElement("value", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The element serializer is taken lazily from the response class's $childSerializers rather
      // than built here.
      Lazy[] childSerializers = GetCameraConfigRequest$BooleanResponse.$childSerializers;
      return new KSerializer[]{(KSerializer)childSerializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Each call builds a new nested LinkedHashMapSerializer. Outer keys use CameraIdSerializer,
      // and the values are maps keyed by CameraConfiguration with Boolean entries.
      return GetCameraConfigRequest$BooleanResponse.box_impl(GetCameraConfigRequest$BooleanResponse.constructor_impl((Map)decoder.decodeInline(descriptor).decodeSerializableValue(new LinkedHashMapSerializer((KSerializer)CameraIdSerializer.INSTANCE, (KSerializer)(new LinkedHashMapSerializer((KSerializer)CameraConfiguration.Companion.serializer(), (KSerializer)BooleanSerializer.INSTANCE))))));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Map map = ((GetCameraConfigRequest$BooleanResponse)value).unbox_impl();
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // If encodeInline returns null, nothing is written for this value.
      if(inlineEncoder != null) {
         inlineEncoder.encodeSerializableValue(new LinkedHashMapSerializer((KSerializer)CameraIdSerializer.INSTANCE, (KSerializer)(new LinkedHashMapSerializer((KSerializer)CameraConfiguration.Companion.serializer(), (KSerializer)BooleanSerializer.INSTANCE))), map);
      }

   }
}

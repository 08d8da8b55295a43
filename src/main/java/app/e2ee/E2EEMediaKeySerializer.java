/*
 * Converts E2EEMediaKey to and from a kotlinx.serialization structure with three elements: keyId,
 * deviceId and base64Value. Decoding takes the sequential path, which reads all three in order, or
 * an index loop that reads elements in whatever order the decoder reports until it returns -1.
 * Each element read sets one bit of a mask, and the mask goes to the E2EEMediaKey constructor with
 * the values. Encoding hands the field writing to E2EEMediaKey.write$Self$e2ee_api between
 * beginStructure and endStructure.
 */
package app.e2ee;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.e2ee.api.E2EEMediaKey;

import app.serializers.CameraIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class E2EEMediaKeySerializer implements GeneratedSerializer {
  public static final E2EEMediaKeySerializer INSTANCE = new E2EEMediaKeySerializer();
  /**
   * Built once in the static block. The order of addElement calls there fixes the indices 0, 1 and
   * 2 that deserialize and childSerializers rely on.
   */
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // One serializer per element, in descriptor index order. The deviceId slot uses
    // CameraIdSerializer, so deviceId is carried as a CameraId wrapping the string.
    KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, CameraIdSerializer.INSTANCE, StringSerializer.INSTANCE};
    return serializers;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = getDescriptor();
    CompositeDecoder composite = decoder.beginStructure(descriptor);
    String keyId;
    String deviceId;
    String base64Value;
    int mask;
    if (composite.decodeSequentially()) {
      keyId = composite.decodeStringElement(descriptor, 0);
      CameraId cameraId = (CameraId) composite.decodeSerializableElement(descriptor, 1, CameraIdSerializer.INSTANCE, null);
      // unbox_impl takes the string out of the decoded CameraId. A null result leaves deviceId
      // null.
      deviceId = cameraId != null ? cameraId.unbox_impl() : null;
      base64Value = composite.decodeStringElement(descriptor, 2);
      // The sequential path reads every element, so all three bits are set: 1 | 2 | 4 = 7.
      mask = 7;
    } else {
      boolean reading = true;
      mask = 0;
      keyId = null;
      base64Value = null;
      deviceId = null;
      while (reading) {
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            keyId = composite.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
          case 1:
            // Any deviceId read earlier is boxed again, so the decoder gets it as the previous
            // value if the element appears a second time.
            CameraId previous = deviceId != null ? CameraId.box_impl(deviceId) : null;
            CameraId cameraId = (CameraId) composite.decodeSerializableElement(descriptor, 1, CameraIdSerializer.INSTANCE, previous);
            deviceId = cameraId != null ? cameraId.unbox_impl() : null;
            mask |= 2;
            break;
          case 2:
            base64Value = composite.decodeStringElement(descriptor, 2);
            mask |= 4;
            break;
          default:
            com.sun.jna.a_2.b(index);
            return null;
        }
      }
    }
    composite.endStructure(descriptor);
    // The mask records which elements arrived. For example, only keyId and base64Value give 1 | 4
    // = 5, and deviceId stays null.
    return new E2EEMediaKey(mask, keyId, deviceId, base64Value, null, null);
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    E2EEMediaKey key = (E2EEMediaKey) object;
    SerialDescriptor descriptor = this.getDescriptor();
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    E2EEMediaKey.write$Self$e2ee_api(key, composite, descriptor);
    composite.endStructure(descriptor);
  }

  static {
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.E2EEMediaKey", INSTANCE, 3);
    pluginDescriptor.addElement("keyId", false);
    pluginDescriptor.addElement("deviceId", false);
    pluginDescriptor.addElement("base64Value", false);
    descriptor = pluginDescriptor;
  }
}

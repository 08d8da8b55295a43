/*
 * Converts SetKeyPolicyFileRequest to and from a kotlinx.serialization structure with one string
 * element, jwsToken. Decoding reads the element directly when the decoder works sequentially.
 * Otherwise it loops over the reported indices until -1 and sets bit 1 of a mask when the token
 * appears. The mask and token go to the request constructor. Encoding hands the field writing to
 * write$Self$e2ee_api between beginStructure and endStructure.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.SetKeyPolicyFileRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetKeyPolicyFileRequestSerializer implements GeneratedSerializer {
  public static final SetKeyPolicyFileRequestSerializer INSTANCE = new SetKeyPolicyFileRequestSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE};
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
    // Sequential decoding always reads the element, so presence starts at 1. The index loop resets
    // it to 0.
    int mask = 1;
    String jwsToken;
    if (composite.decodeSequentially()) {
      jwsToken = composite.decodeStringElement(descriptor, 0);
    } else {
      boolean reading = true;
      mask = 0;
      jwsToken = null;
      while (reading) {
        int index = composite.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            break;
          case 0:
            // If jwsToken appears twice, the later value replaces the earlier one.
            jwsToken = composite.decodeStringElement(descriptor, 0);
            mask |= 1;
            break;
          default:
            com.sun.jna.a_2.b(index);
            return null;
        }
      }
    }
    composite.endStructure(descriptor);
    // A mask of 0 means no token arrived, and jwsToken is passed as null.
    return new SetKeyPolicyFileRequest(mask, jwsToken, null);
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    SetKeyPolicyFileRequest request = (SetKeyPolicyFileRequest) object;
    SerialDescriptor descriptor = this.getDescriptor();
    CompositeEncoder composite = encoder.beginStructure(descriptor);
    SetKeyPolicyFileRequest.write$Self$e2ee_api(request, composite, descriptor);
    composite.endStructure(descriptor);
  }

  static {
    // The serial name and this single element define index 0, which deserialize and
    // childSerializers use.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.SetKeyPolicyFileRequest", INSTANCE, 1);
    pluginDescriptor.addElement("jwsToken", false);
    descriptor = pluginDescriptor;
  }
}

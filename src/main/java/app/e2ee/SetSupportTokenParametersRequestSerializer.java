/*
 * Converts SetSupportTokenParametersRequest values to and from a structure with five elements: a
 * keyType string, a version int, a supportTokenKey string, a wrapping-key string serialized as
 * stEncOrgMasterWrappingKey, and a long serialized as supportTokenSecretsExpiration. The first two
 * elements are optional and the other three are required. Decoding gathers the values plus a
 * five-bit presence mask and passes both to the model constructor. Encoding passes the work to the
 * model's generated write method.
 */
package app.e2ee;

import com.meltelin.android.library.e2ee.api.SetSupportTokenParametersRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetSupportTokenParametersRequestSerializer implements GeneratedSerializer {

    public static final SetSupportTokenParametersRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order mirrors element indices 0 to 4, so changing an element means changing this
        // array and the descriptor together.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String keyType;
        int version;
        String supportTokenKey;
        String wrappingKey;
        long expiration;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // With sequential decoding all five elements arrive in order, so every presence bit is
        // set: 1+2+4+8+16 = 31.
        if (beginStructure.decodeSequentially()) {
            String keyTypeElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            int versionElement = beginStructure.decodeIntElement(serialDescriptor, 1);
            String tokenKeyElement = beginStructure.decodeStringElement(serialDescriptor, 2);
            String wrappingKeyElement = beginStructure.decodeStringElement(serialDescriptor, 3);
            expiration = beginStructure.decodeLongElement(serialDescriptor, 4);
            keyType = keyTypeElement;
            supportTokenKey = tokenKeyElement;
            version = versionElement;
            wrappingKey = wrappingKeyElement;
            mask = 31;
        } else {
            // Each element sets its own bit: keyType 1, version 2, supportTokenKey 4, wrapping key
            // 8, expiration 16. Input lacking only the two optional fields ends with mask 4+8+16 =
            // 28.
            mask = 0;
            int reading = 1;
            // Missing elements leave version and expiration at 0 and the strings null.
            version = 0;
            String wrappingKeyValue = null;
            String keyTypeValue = null;
            String tokenKeyValue = null;
            expiration = 0;
            while (reading != 0) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    keyTypeValue = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    version = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    tokenKeyValue = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    wrappingKeyValue = beginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (index == 4) {
                    expiration = beginStructure.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                } else {
                    // An index above 4 is passed to this call, and the method returns null without
                    // reaching endStructure.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
            // The loop's locals are copied out so that both paths reach the constructor through
            // the same variables.
            keyType = keyTypeValue;
            supportTokenKey = tokenKeyValue;
            wrappingKey = wrappingKeyValue;
        }
        beginStructure.endStructure(serialDescriptor);
        // After the mask, the five values follow element index order.
        return new SetSupportTokenParametersRequest(mask, keyType, version, supportTokenKey, wrappingKey, expiration, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetSupportTokenParametersRequest setSupportTokenParametersRequest = (SetSupportTokenParametersRequest) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        SetSupportTokenParametersRequest.write$Self$e2ee_api(setSupportTokenParametersRequest, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        SetSupportTokenParametersRequestSerializer setSupportTokenParametersRequestSerializer = new SetSupportTokenParametersRequestSerializer();
        INSTANCE = setSupportTokenParametersRequestSerializer;
        // The instance is assigned before the descriptor that refers to it. The count 5 must match
        // the five addElement calls, whose names are the keys the format reads and writes.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.e2ee.api.SetSupportTokenParametersRequest", setSupportTokenParametersRequestSerializer, 5);
        serialDescriptor.addElement("keyType", true);
        serialDescriptor.addElement("version", true);
        serialDescriptor.addElement("supportTokenKey", false);
        // The serial names at indices 3 and 4 differ from the local variable names used in
        // deserialize.
        serialDescriptor.addElement("stEncOrgMasterWrappingKey", false);
        serialDescriptor.addElement("supportTokenSecretsExpiration", false);
        descriptor = serialDescriptor;
    }
}

/*
 * Converts a GetAppInitResponse to and from any kotlinx.serialization format by describing it as a
 * structure of ten named elements, each a list or a map of app-init data. The static block builds
 * the shared descriptor once. Both deserialize and childSerializers take element serializers from
 * GetAppInitResponse.$childSerializers, so element n in the descriptor, in that lazy array and in
 * the constructor arguments must stay in the same order. Reading fills ten locals plus a presence
 * bitmask, which go to the GetAppInitResponse constructor. Writing is handed to the class's own
 * write$Self$appinit method between beginStructure and endStructure.
 */
package appinit.serializers;

import com.meltelin.android.library.appinit.responses.GetAppInitResponse;

import java.util.List;
import java.util.Map;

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

public final class GetAppInitResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it into the
     * descriptor constructor. The provider class returns this same object.
     */
    public static final GetAppInitResponseSerializer instance = new GetAppInitResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Ten is the element count. Each addElement below takes the next index, so cameras is 0
        // and models is 9, matching the bit positions used in deserialize. The false argument
        // marks every element as not optional in the descriptor.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.appinit.responses.GetAppInitResponse", 
                instance, 10);
        serialDesc.addElement("cameras", false);
        serialDesc.addElement("cameraStatus", false);
        serialDesc.addElement("cameraGroups", false);
        serialDesc.addElement("capabilities", false);
        serialDesc.addElement("buildings", false);
        serialDesc.addElement("floorPlans", false);
        serialDesc.addElement("floors", false);
        serialDesc.addElement("organizations", false);
        serialDesc.addElement("users", false);
        serialDesc.addElement("models", false);
        descriptor = serialDesc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each Lazy is resolved through getValue, so a child serializer is created only on first
        // use. Entry 3 is cast to Map when decoding and the other nine to List.
        Lazy[] serializerArray = GetAppInitResponse.$childSerializers;
        return new KSerializer[]{(KSerializer) serializerArray[0].getValue(), (KSerializer) serializerArray[1].getValue(), (KSerializer) serializerArray[2].getValue(), (KSerializer) serializerArray[3].getValue(), (KSerializer) serializerArray[4].getValue(), (KSerializer) serializerArray[5].getValue(), (KSerializer) serializerArray[6].getValue(), (KSerializer) serializerArray[7].getValue(), (KSerializer) serializerArray[8].getValue(), (KSerializer) serializerArray[9].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = instance.getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure((SerialDescriptor) serialDesc);
        Lazy[] serializerKTypeArray = GetAppInitResponse.$childSerializers;
        // A format returning true promises every element in descriptor order, so the index loop is
        // skipped. Otherwise elements are pulled one at a time through decodeElementIndex.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        List source = null;
        List source2;
        List source3;
        Map source4;
        List source5;
        List source6;
        List source7;
        List source8;
        List source9;
        List source10;
        // Bit n is set once element n has been read
        int presenceMask;
        if (decodeSequentially) {
            // Passes null as previousValue because nothing has been read for this element yet.
            source = (List)beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)serializerKTypeArray[0].getValue(), null);
            source2 = (List)beginStructure.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy)serializerKTypeArray[1].getValue(), null);
            source3 = (List)beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy)serializerKTypeArray[2].getValue(), null);
            source4 = (Map)beginStructure.decodeSerializableElement(serialDesc, 3, (DeserializationStrategy)serializerKTypeArray[3].getValue(), null);
            source5 = (List)beginStructure.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy)serializerKTypeArray[4].getValue(), null);
            source6 = (List)beginStructure.decodeSerializableElement(serialDesc, 5, (DeserializationStrategy)serializerKTypeArray[5].getValue(), null);
            source7 = (List)beginStructure.decodeSerializableElement(serialDesc, 6, (DeserializationStrategy)serializerKTypeArray[6].getValue(), null);
            source8 = (List)beginStructure.decodeSerializableElement(serialDesc, 7, (DeserializationStrategy)serializerKTypeArray[7].getValue(), null);
            source9 = (List)beginStructure.decodeSerializableElement(serialDesc, 8, (DeserializationStrategy)serializerKTypeArray[8].getValue(), null);
            source10 = (List)beginStructure.decodeSerializableElement(serialDesc, 9, (DeserializationStrategy)serializerKTypeArray[9].getValue(), null);
            // All ten elements present
            presenceMask = 1023;
        } else {
            boolean reading = true;
            presenceMask = 0;
            source10 = null;
            source9 = null;
            source8 = null;
            source7 = null;
            source6 = null;
            source5 = null;
            source4 = null;
            source3 = null;
            source2 = null;
            // Elements may arrive in any order. Each one is decoded with its earlier value as
            // previousValue, so a repeated element sees what was read before and OR-s a bit that
            // is already set.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when no
                    // elements remain.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        source = (List)beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy)serializerKTypeArray[0].getValue(), source);
                        // For input holding only cameras and floors, the mask ends as 1 | 64 = 65,
                        // and the constructor receives the other eight values still null.
                        presenceMask |= 1;
                        continue;
                    case 1:
                        source2 = (List)beginStructure.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy)serializerKTypeArray[1].getValue(), source2);
                        presenceMask |= 2;
                        continue;
                    case 2:
                        source3 = (List)beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy)serializerKTypeArray[2].getValue(), source3);
                        presenceMask |= 4;
                        continue;
                    case 3:
                        // Capabilities at index 3 is the only Map element, so its cast differs
                        // from the nine List casts.
                        source4 = (Map)beginStructure.decodeSerializableElement(serialDesc, 3, (DeserializationStrategy)serializerKTypeArray[3].getValue(), source4);
                        presenceMask |= 8;
                        continue;
                    case 4:
                        source5 = (List)beginStructure.decodeSerializableElement(serialDesc, 4, (DeserializationStrategy)serializerKTypeArray[4].getValue(), source5);
                        presenceMask |= 16;
                        continue;
                    case 5:
                        source6 = (List)beginStructure.decodeSerializableElement(serialDesc, 5, (DeserializationStrategy)serializerKTypeArray[5].getValue(), source6);
                        presenceMask |= 32;
                        continue;
                    case 6:
                        source7 = (List)beginStructure.decodeSerializableElement(serialDesc, 6, (DeserializationStrategy)serializerKTypeArray[6].getValue(), source7);
                        presenceMask |= 64;
                        continue;
                    case 7:
                        source8 = (List)beginStructure.decodeSerializableElement(serialDesc, 7, (DeserializationStrategy)serializerKTypeArray[7].getValue(), source8);
                        presenceMask |= 128;
                        continue;
                    case 8:
                        source9 = (List)beginStructure.decodeSerializableElement(serialDesc, 8, (DeserializationStrategy)serializerKTypeArray[8].getValue(), source9);
                        presenceMask |= 256;
                        continue;
                    case 9:
                        source10 = (List)beginStructure.decodeSerializableElement(serialDesc, 9, (DeserializationStrategy)serializerKTypeArray[9].getValue(), source10);
                        presenceMask |= 512;
                        continue;
                    default:
                        // Unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                }
            }
        }
        // Runs after either path so the decoder can close the object it opened with
        // beginStructure.
        beginStructure.endStructure((SerialDescriptor) serialDesc);
        // presenceMask comes first, then the ten values in descriptor order, then a trailing null
        // for the constructor's last parameter.
        return new GetAppInitResponse(presenceMask, source, source2, source3, source4, source5, source6, source7, source8, source9, source10, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, shared by every call and by both
        // directions.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a GetAppInitResponse.
        GetAppInitResponse response = (GetAppInitResponse) value;
        SerialDescriptor serialDesc = instance.getDescriptor();
        // The same descriptor used for reading is passed here, so element names and indices match
        // in both directions.
        CompositeEncoder beginStructure = encoder.beginStructure((SerialDescriptor) serialDesc);
        // Field writing happens inside GetAppInitResponse itself. This method only opens and
        // closes the structure around it.
        GetAppInitResponse.write$Self$appinit(response, beginStructure, serialDesc);
        beginStructure.endStructure((SerialDescriptor) serialDesc);
    }
}

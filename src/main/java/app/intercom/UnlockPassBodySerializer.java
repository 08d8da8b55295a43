/*
 * Serializes the door pass unlock request body. Its required intercomId is carried as an
 * IntercomId wrapper and stored as its raw string, and its optional activeCall may also be null.
 * Decoding fills both fields in declared order or by element index, building a bitmask of the
 * elements read that goes to the body constructor. serialize defers element writing to the body
 * type and only frames the structure.
 */
package app.intercom;

import com.sun.jna.SerializationErrors;
import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest$Body;

import app.serializers.IntercomIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockPassBodySerializer implements GeneratedSerializer {

    /**
     * Must precede the static block, which hands this instance to the descriptor as owner.
     */
    public static final UnlockPassBodySerializer INSTANCE = new UnlockPassBodySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorPassRequest.Body", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("intercomId", false);
        // true makes activeCall optional, so input may leave it out and bit 1 of the mask stays
        // clear.
        pluginGeneratedSerialDescriptor.addElement("activeCall", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 uses a nullable Boolean serializer because activeCall accepts an explicit null
        // as well as being absent.
        return new KSerializer[]{IntercomIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String intercomId;
        Boolean activeCall;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are read in order and counted as present, so the mask
        // is 3 even when activeCall decodes as null.
        if (beginStructure.decodeSequentially()) {
            IntercomId id = (IntercomId) beginStructure.decodeSerializableElement(serialDescriptor, 0, IntercomIdSerializer.INSTANCE, null);
            intercomId = id != null ? id.unbox_impl() : null;
            activeCall = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            seen = 3;
        } else {
            // Both start null; an omitted activeCall therefore reaches the constructor as null,
            // with mask 1 for input holding only intercomId.
            Boolean decodedActiveCall = null;
            String decodedIntercomId = null;
            boolean decoding = true;
            int decodedMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // A previously read ID is rewrapped as the old value so a repeated key decodes
                    // against it; the result is unwrapped back to a string.
                    IntercomId id = (IntercomId) beginStructure.decodeSerializableElement(serialDescriptor, 0, IntercomIdSerializer.INSTANCE, decodedIntercomId != null ? IntercomId.box_impl(decodedIntercomId) : null);
                    decodedIntercomId = id != null ? id.unbox_impl() : null;
                    decodedMask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The nullable decode yields null for an explicit null in input, yet bit 1 is
                    // still set.
                    decodedActiveCall = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, decodedActiveCall);
                    decodedMask |= 2;
                } else {
                    // Indices other than -1, 0 and 1 go to the unknown-element handler and no body
                    // is built.
                    SerializationErrors.unknownElement(decodeElementIndex);
                    return null;
                }
            }
            intercomId = decodedIntercomId;
            activeCall = decodedActiveCall;
            seen = decodedMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new UnlockIntercomDoorPassRequest$Body(seen, intercomId, activeCall, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnlockIntercomDoorPassRequest$Body body = (UnlockIntercomDoorPassRequest$Body) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        UnlockIntercomDoorPassRequest$Body.write$Self$intercom_api(body, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}

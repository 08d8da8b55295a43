/*
 * Converts LockdownNetworkModel to and from kotlinx.serialization encoders and decoders. One
 * static descriptor lists the seven properties by index. childSerializers supplies a serializer
 * for each index in that same order. deserialize reads the elements either in fixed order or by
 * asking the decoder for each next index. A bitmask records which of the seven elements arrived
 * and is passed to the model constructor, while encoding is left to the model's own
 * write$Self$access. INSTANCE is declared before the static block, so it is already set when the
 * block passes it to the descriptor.
 */
package app.access.serialization;

import com.sun.jna.DecodingErrors;
import com.meltelin.android.library.access.network.models.LockdownNetworkModel;
import com.meltelin.android.library.common.models.LockdownId;
import com.meltelin.android.library.common.models.OrganizationId;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.Instant;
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
import kotlinx.serialization.internal.StringSerializer;

import app.serializers.LockdownIdSerializer;
import app.serializers.OrganizationIdSerializer;

import timeserializers.InstantJsonSerializer;

public final class LockdownNetworkModelSerializer implements GeneratedSerializer {
    public static final LockdownNetworkModelSerializer INSTANCE = new LockdownNetworkModelSerializer();
    /**
     * Built once in the static block and shared by every call. Element indices 0 to 6 here are the
     * same indices used by childSerializers, by deserialize and by the seen mask.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the model's fully qualified class name. The 7 is the element count
        // and must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.access.network.models.LockdownNetworkModel", INSTANCE, 7);
        // The false argument marks the element as not optional, so all seven elements are
        // registered as required.
        serialDescriptor.addElement("lockdownId", false);
        serialDescriptor.addElement("organizationId", false);
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("lastEnabledAt", false);
        serialDescriptor.addElement("enabled", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("message", false);
        descriptor = serialDescriptor;
    }

    /**
     * Returns one serializer for each descriptor index, in index order: the two id serializers,
     * nullable Instant serializers for createdAt and lastEnabledAt, a boolean, a non-null string
     * for name and a nullable string for message. Reordering this array without reordering the
     * descriptor would pair properties with the wrong serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        InstantJsonSerializer instantSerializer = InstantJsonSerializer.INSTANCE;
        KSerializer createdAt = BuiltinSerializersKt.getNullable(instantSerializer);
        KSerializer lastEnabledAt = BuiltinSerializersKt.getNullable(instantSerializer);
        KSerializer message = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LockdownIdSerializer.INSTANCE, OrganizationIdSerializer.INSTANCE, createdAt, lastEnabledAt, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, message};
    }

    /**
     * Builds a LockdownNetworkModel from decoder. On the normal path it calls endStructure before
     * constructing the result.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = LockdownNetworkModelSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String lockdownId;
        String organizationId;
        Instant createdAt;
        Instant lastEnabledAt;
        boolean enabled;
        String name;
        String message;
        // Bit i is set once element i has been read, and the mask becomes the first constructor
        // argument. For example, input holding only lockdownId and name yields 1 | 0x20 = 0x21.
        int seenMask;
        // When the decoder reports that elements arrive in declaration order, all seven are read
        // by fixed index with no index lookup.
        if(structure.decodeSequentially()) {
            // The id serializers produce LockdownId and OrganizationId wrappers. unbox_impl takes
            // out the String kept in the local, and a null result stays null.
            LockdownId decodedLockdownId = structure.decodeSerializableElement(descriptor, 0, LockdownIdSerializer.INSTANCE, null);
            if(decodedLockdownId != null) {
                lockdownId = decodedLockdownId.unbox_impl();
            }
            else {
                lockdownId = null;
            }
            OrganizationId decodedOrganizationId = structure.decodeSerializableElement(descriptor, 1, OrganizationIdSerializer.INSTANCE, null);
            organizationId = decodedOrganizationId != null ? decodedOrganizationId.unbox_impl() : null;
            InstantJsonSerializer instantSerializer = InstantJsonSerializer.INSTANCE;
            createdAt = structure.decodeNullableSerializableElement(descriptor, 2, instantSerializer, null);
            lastEnabledAt = structure.decodeNullableSerializableElement(descriptor, 3, instantSerializer, null);
            enabled = structure.decodeBooleanElement(descriptor, 4);
            name = structure.decodeStringElement(descriptor, 5);
            message = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            // 0x7F sets the low seven bits, one for each element, because every element was read.
            seenMask = 0x7F;
        }
        else {
            // The locals start as null, false and an empty mask, so elements absent from the input
            // keep these defaults.
            boolean reading = true;
            enabled = false;
            seenMask = 0;
            lockdownId = null;
            message = null;
            name = null;
            lastEnabledAt = null;
            createdAt = null;
            organizationId = null;
            while(reading) {
                // decodeElementIndex returns the index of the next element present in the input,
                // in any order, or -1 once the structure is exhausted.
                int index = structure.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current value, boxed back into a LockdownId, is passed as the
                        // previous value. A key that appears twice is then decoded with the
                        // earlier result available. The other object-valued cases do the same with
                        // their own locals.
                        LockdownId decoded = structure.decodeSerializableElement(descriptor, 0, LockdownIdSerializer.INSTANCE, lockdownId != null ? LockdownId.box_impl(lockdownId) : null);
                        if(decoded != null) {
                            lockdownId = decoded.unbox_impl();
                        }
                        else {
                            lockdownId = null;
                        }
                        seenMask |= 1;
                        break;
                    }
                    case 1: {
                        OrganizationId decoded = structure.decodeSerializableElement(descriptor, 1, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                        if(decoded != null) {
                            organizationId = decoded.unbox_impl();
                        }
                        else {
                            organizationId = null;
                        }
                        seenMask |= 2;
                        break;
                    }
                    case 2: {
                        createdAt = structure.decodeNullableSerializableElement(descriptor, 2, InstantJsonSerializer.INSTANCE, createdAt);
                        seenMask |= 4;
                        break;
                    }
                    case 3: {
                        lastEnabledAt = structure.decodeNullableSerializableElement(descriptor, 3, InstantJsonSerializer.INSTANCE, lastEnabledAt);
                        seenMask |= 8;
                        break;
                    }
                    case 4: {
                        // Primitive elements take no previous value, so a repeated key simply
                        // overwrites enabled.
                        enabled = structure.decodeBooleanElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    }
                    case 5: {
                        name = structure.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        break;
                    }
                    case 6: {
                        message = structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, message);
                        seenMask |= 0x40;
                        break;
                    }
                    // Any index outside 0 to 6 goes to DecodingErrors.throwUnknownField. The
                    // method then leaves without calling endStructure or building a model.
                    default: {
                        DecodingErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        structure.endStructure(descriptor);
        // The mask lets the constructor tell which properties were present. The two trailing
        // arguments are passed as null.
        return new LockdownNetworkModel(seenMask, lockdownId, organizationId, createdAt, lastEnabledAt, enabled, name, message, null, null);
    }

    /**
     * Returns the same static descriptor that both directions use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return LockdownNetworkModelSerializer.descriptor;
    }

    /**
     * Writes the model between beginStructure and endStructure and leaves the field-by-field
     * output to LockdownNetworkModel.write$Self$access. The cast comes before the null checks, so
     * a null value passes the cast and is stopped by checkNotNullParameter.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        LockdownNetworkModel model = (LockdownNetworkModel)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(model, "value");
        SerialDescriptor descriptor = LockdownNetworkModelSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        LockdownNetworkModel.write$Self$access(model, structure, descriptor);
        structure.endStructure(descriptor);
    }
}

/*
 * Moves a PtzPresetLocationId to and from a single encoded string, treating the id as an inline
 * wrapper around one value. The static block sets up the shared descriptor with the type name and
 * one required element "value". Both directions pass that descriptor to encodeInline or
 * decodeInline, so the output holds just the string.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetLocationId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PtzPresetLocationIdSerializer implements GeneratedSerializer<PtzPresetLocationId> {

    public static final PtzPresetLocationIdSerializer instance = new PtzPresetLocationIdSerializer();

    /**
     * Set only in the static block; instance is declared above it and is therefore non-null when
     * the descriptor is built.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public PtzPresetLocationId deserialize(Decoder decoder) {
        // Example: an encoded "preset-3" becomes an id wrapping "preset-3" through
        // constructor_impl, then box_impl.
        Decoder inlineDecoder = decoder.decodeInline(descriptor);
        return PtzPresetLocationId.box_impl(PtzPresetLocationId
                .constructor_impl(inlineDecoder.decodeString()));
    }

    @Override
    public void serialize(Encoder encoder, PtzPresetLocationId ptzPresetLocationId) {
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // A null inline encoder ends the call without writing anything.
        if (inlineEncoder == null) {
            return;
        }
        inlineEncoder.encodeString(((PtzPresetLocationId) ptzPresetLocationId).unbox_impl());
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single string child matches the one element declared for "value".
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    static {
        PluginGeneratedSerialDescriptor inlineDescriptor =
                new InlineClassDescriptor("com.meltelin.android.library.common.models.PtzPresetLocationId", instance);
        inlineDescriptor.addElement("value", false);
        descriptor = inlineDescriptor;
    }
}

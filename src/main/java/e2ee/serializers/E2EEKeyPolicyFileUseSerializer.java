/*
 * Encodes E2EEKeyPolicyFileUse as its bare wrapped String rather than as a structure, using an
 * inline class descriptor with a single element named value. Reading unwraps the inline decoder to
 * a string, passes it through constructor_impl and boxes the result. Writing unboxes the value and
 * emits the string through encodeInline.
 */
package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFileUse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class E2EEKeyPolicyFileUseSerializer implements GeneratedSerializer {

    public static final E2EEKeyPolicyFileUseSerializer instance;

    private static final SerialDescriptor descriptor;

    public E2EEKeyPolicyFileUseSerializer() {}

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        // decodeInline yields a decoder for the one wrapped element, so the string is read without
        // beginStructure or endStructure.
        String value = E2EEKeyPolicyFileUse.constructor_impl(decoder.decodeInline(descriptor).decodeString());
        return E2EEKeyPolicyFileUse.box_impl(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return E2EEKeyPolicyFileUseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String fileUse = ((E2EEKeyPolicyFileUse) value).unbox_impl();
        SerialDescriptor descriptor = getDescriptor();
        Encoder inlineEncoder = encoder.encodeInline(descriptor);
        // The string is written only when encodeInline returns an encoder; otherwise nothing is
        // emitted.
        if (inlineEncoder != null) {
            inlineEncoder.encodeString(fileUse);
        }

    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        instance = new E2EEKeyPolicyFileUseSerializer();
        // InlineClassDescriptor takes no element count; the single value element added next
        // matches the one StringSerializer in childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor("com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFileUse", instance);
        pluginDescriptor.addElement("value", false);
        descriptor = pluginDescriptor;
    }

}

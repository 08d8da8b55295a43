/*
 * Turns LicensePlateId into its String for kotlinx.serialization and back, without an enclosing
 * object. The shared copy lives in the static instance field. The static block uses it to build
 * the inline descriptor, which serialize and deserialize then hand to encodeInline and
 * decodeInline.
 */
package app.serializers;

import com.meltelin.android.library.common.models.LicensePlateId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Custom serialization implementation for inline class LicensePlateId (underlying type String).
 */
public final class LicensePlateIdSerializer implements GeneratedSerializer<LicensePlateId> {
    public static final LicensePlateIdSerializer instance = new LicensePlateIdSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Uses instance, which the earlier static field has already assigned. The serial name is
        // the model's full class name.
        PluginGeneratedSerialDescriptor surrogate = new InlineClassDescriptor("com.meltelin.android.library.common.models.LicensePlateId", instance);
        // A single required element, backed by StringSerializer in childSerializers.
        surrogate.addElement("value", false);
        descriptor = surrogate;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final LicensePlateId deserialize(Decoder decoder) {
        // The decoded string goes through constructor_impl and box_impl, so "AB12" becomes a
        // LicensePlateId holding "AB12".
        return LicensePlateId.box_impl(LicensePlateId.constructor_impl(decoder.decodeInline(instance.getDescriptor()).decodeString()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LicensePlateId obj) {
        LicensePlateId licensePlateId = (LicensePlateId)obj;

        String value = licensePlateId.unbox_impl();
        Encoder encoder2 = encoder.encodeInline(instance.getDescriptor());
        // Guarded: a null encoder writes nothing.
        if (encoder2 != null) {
            encoder2.encodeString(value);
        }
    }
}

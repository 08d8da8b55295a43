/*
 * Converts the unlock command request, whose only element is organizationId, to and from
 * kotlinx.serialization, producing UnlockCommandRequest objects. The value is a raw string inside
 * the request but passes through OrganizationIdSerializer, so it is boxed to OrganizationId for
 * writing and unboxed after reading. deserialize tracks in a one-bit flag whether the element was
 * seen and passes that flag with the string to the UnlockCommandRequest constructor.
 */
package app.intercom;

import com.meltelin.android.library.common.models.OrganizationId;

import access.network.routes.ApiEndpoint;

import app.serializers.OrganizationIdSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnlockIntercomDoorCommandRequestSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    /**
     * Because this field comes before the static block, it already holds the singleton when the
     * descriptor constructor receives it.
     */
    public static final UnlockIntercomDoorCommandRequestSerializer INSTANCE = new UnlockIntercomDoorCommandRequestSerializer();

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        // Set to 1 once organizationId has been decoded and left at 0 otherwise; it reaches the
        // UnlockCommandRequest constructor as its first argument.
        int i;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        if (compositeDecoder.decodeSequentially()) {
            OrganizationId organizationId = (OrganizationId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            // OrganizationIdSerializer returns the boxed form, so it is unboxed to match the
            // string field, and a null result is kept as null.
            str = organizationId != null ? organizationId.unbox_impl() : null;
            i = 1;
        } else {
            boolean readingElements = true;
            i = 0;
            while (readingElements) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    readingElements = false;
                } else {
                    if (index != 0) {
                        // unexpected element index
                        com.sun.jna.a_2.b(index);
                        return null;
                    }
                    OrganizationIdSerializer organizationIdSerializer = OrganizationIdSerializer.INSTANCE;
                    // Any string already read is boxed again as the previous value, so a duplicate
                    // organizationId key is decoded with the earlier value available to the
                    // serializer.
                    OrganizationId organizationId = (OrganizationId) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, organizationIdSerializer, str != null ? OrganizationId.box_impl(str) : null);
                    str = organizationId != null ? organizationId.unbox_impl() : null;
                    i = 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input with no organizationId key reaches this point with i = 0 and str = null, and both
        // are handed to the UnlockCommandRequest constructor.
        return new UnlockCommandRequest(i, str);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object o) {
        UnlockCommandRequest value = (UnlockCommandRequest) o;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // OrganizationIdSerializer expects OrganizationId, so the stored string is boxed before
        // encoding.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, OrganizationIdSerializer.INSTANCE, OrganizationId.box_impl(value.organizationId));
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.intercom.api.network.request.UnlockIntercomDoorCommandRequest", INSTANCE, 1);
        // Index 0 is organizationId, marked as not optional.
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        // Adds an ApiEndpoint annotation built with 7 to the class, where code that reads this
        // descriptor's annotations can find it.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ApiEndpoint(7));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

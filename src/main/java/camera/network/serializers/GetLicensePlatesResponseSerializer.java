/*
 * Converts the license-plates response to and from kotlinx.serialization formats as a structure of
 * three required elements: a list of plates, a nullable TimeMilliseconds nextToken, and an
 * OrganizationId. The descriptor's element order fixes indices 0, 1 and 2, and childSerializers,
 * deserialize and the response constructor all rely on them. Deserialize collects each element
 * into a local, records it as a bit in a mask, and passes the mask and values to the constructor.
 * Serialize lets the response class write its own fields.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest$Response;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.TimeMilliseconds;

import app.serializers.OrganizationIdSerializer;
import app.serializers.TimeMillisecondsSerializer;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetLicensePlatesResponseSerializer implements GeneratedSerializer {
    public static final GetLicensePlatesResponseSerializer INSTANCE = new GetLicensePlatesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.GetLicensePlatesRequest.Response", INSTANCE, 3);
        // The order of addElement calls sets the indices: licensePlates 0, nextToken 1,
        // organizationId 2. The false flag marks each one as not optional.
        pluginGeneratedSerialDescriptor.addElement("licensePlates", false);
        pluginGeneratedSerialDescriptor.addElement("nextToken", false);
        pluginGeneratedSerialDescriptor.addElement("organizationId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is wrapped with getNullable because nextToken may be null, matching the nullable
        // decode used for it below.
        return new KSerializer[]{(KSerializer) GetLicensePlatesRequest$Response.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(TimeMillisecondsSerializer.INSTANCE), OrganizationIdSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = GetLicensePlatesRequest$Response.$childSerializers;
        List list;
        TimeMilliseconds nextToken;
        String organizationId;
        // bit mask of the elements that were read
        int seenFields;
        // With sequential decoding all three elements are read in order, and the mask becomes
        // 1|2|4 = 7.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // decodeNullableSerializableElement accepts an explicit null for nextToken.
            nextToken = (TimeMilliseconds) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TimeMillisecondsSerializer.INSTANCE, null);
            OrganizationId id = (OrganizationId) beginStructure.decodeSerializableElement(serialDescriptor, 2, OrganizationIdSerializer.INSTANCE, null);
            // OrganizationId wraps a String; a null read leaves organizationId null instead of
            // being unboxed.
            organizationId = id != null ? id.unbox_impl() : null;
            seenFields = 7;
        } else {
            boolean decoding = true;
            seenFields = 0;
            list = null;
            nextToken = null;
            organizationId = null;
            // Each index sets its own bit, so omissions are recorded: reading only licensePlates
            // and organizationId yields 1|4 = 5.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Values already read are passed back as the previous value, so a repeated key
                    // sees the earlier one.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                    seenFields |= 1;
                } else if (decodeElementIndex == 1) {
                    nextToken = (TimeMilliseconds) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TimeMillisecondsSerializer.INSTANCE, nextToken);
                    seenFields |= 2;
                } else if (decodeElementIndex == 2) {
                    // The String is reboxed into an OrganizationId so OrganizationIdSerializer
                    // receives the earlier value as its previous value.
                    OrganizationId id = (OrganizationId) beginStructure.decodeSerializableElement(serialDescriptor, 2, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
                    if (id != null) {
                        organizationId = id.unbox_impl();
                    } else {
                        organizationId = null;
                    }
                    seenFields |= 4;
                } else {
                    // unexpected element index
                    com.sun.jna.a_2.b(decodeElementIndex);
                    // Any index above 2 makes deserialize return null before endStructure is
                    // reached.
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask and the three decoded values go to the constructor in descriptor order.
        return new GetLicensePlatesRequest$Response(seenFields, list, nextToken, organizationId, null, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field writing is left to the response class, between the paired beginStructure and
        // endStructure calls.
        GetLicensePlatesRequest$Response.write$Self$camera((GetLicensePlatesRequest$Response) obj, beginStructure, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}

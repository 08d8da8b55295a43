/*
 * Serializer for OrganizationDisplayInformationNetworkModel, a three-element structure of
 * organization name, short name and shard name, all required. Each value is read through its own
 * wrapper type and unwrapped to a String before the model is built. The in-order path builds and
 * returns the model inside its own branch. The indexed path gathers values and a three-bit mask in
 * a loop, and serialize leaves field writing to the model's write$Self$auth.
 */
package auth.network.serializers;

import com.sun.jna.DecodingErrors;
import com.meltelin.android.library.auth.network.data.OrganizationDisplayInformationNetworkModel;
import com.meltelin.android.library.common.models.OrganizationName;
import com.meltelin.android.library.common.models.OrganizationShortName;
import com.meltelin.android.library.common.models.ShardName;

import app.serializers.OrganizationNameSerializer;
import app.serializers.OrganizationShortNameSerializer;
import app.serializers.ShardNameSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OrganizationDisplayInformationNetworkModelSerializer implements GeneratedSerializer {
    public static final OrganizationDisplayInformationNetworkModelSerializer INSTANCE;
    /**
     * Element indices are 0 orgName, 1 orgShortName and 2 shard, matching childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        OrganizationDisplayInformationNetworkModelSerializer organizationDisplayInformationNetworkModelSerializer = new OrganizationDisplayInformationNetworkModelSerializer();
        INSTANCE = organizationDisplayInformationNetworkModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.OrganizationDisplayInformationNetworkModel", organizationDisplayInformationNetworkModelSerializer, 3);
        // false on each addElement makes that element required.
        pluginGeneratedSerialDescriptor.addElement("orgName", false);
        pluginGeneratedSerialDescriptor.addElement("orgShortName", false);
        pluginGeneratedSerialDescriptor.addElement("shard", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Serializer order must follow the descriptor indices set above.
        return new KSerializer[]{OrganizationNameSerializer.INSTANCE, OrganizationShortNameSerializer.instance, ShardNameSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        // Bit 1 is orgName, bit 2 orgShortName and bit 4 shard; input with only orgName and shard
        // ends at 5.
        int mask = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In-order mode decodes all three elements in sequence and returns early with the full
        // mask 7.
        if (compositeDecoder.decodeSequentially()) {
            OrganizationName decodedName = (OrganizationName) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OrganizationNameSerializer.INSTANCE, null);
            String orgName = decodedName != null ? decodedName.unbox_impl() : null;
            OrganizationShortName decodedShortName = (OrganizationShortName) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OrganizationShortNameSerializer.instance, null);
            String orgShortName = decodedShortName != null ? decodedShortName.unbox_impl() : null;
            ShardName decodedShard = (ShardName) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ShardNameSerializer.INSTANCE, null);
            // This branch must end the structure itself, because it returns before the shared
            // endStructure below.
            compositeDecoder.endStructure(serialDescriptor);
            // A null ShardName wrapper becomes a null String rather than an unbox call on null.
            return new OrganizationDisplayInformationNetworkModel(7, orgName, orgShortName, decodedShard != null ? decodedShard.unbox_impl() : null, null, null);
        }
        // Accumulators for the indexed path; each stays null until its element is read.
        String orgNameValue = null;
        boolean reading = true;
        String orgShortNameValue = null;
        String shardValue = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the input elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is wrapped again and given to the serializer as the previous
                // value when orgName repeats.
                OrganizationName previousName = orgNameValue == null ? null : OrganizationName.box_impl(orgNameValue);
                OrganizationName decodedName = (OrganizationName) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, OrganizationNameSerializer.INSTANCE, previousName);
                orgNameValue = decodedName != null ? decodedName.unbox_impl() : null;
                mask |= 1;
            } else if (index == 1) {
                // Same re-wrapping for the short name, which sets mask bit 2.
                OrganizationShortName previousShortName = orgShortNameValue == null ? null : OrganizationShortName.box_impl(orgShortNameValue);
                OrganizationShortName decodedShortName = (OrganizationShortName) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, OrganizationShortNameSerializer.instance, previousShortName);
                orgShortNameValue = decodedShortName != null ? decodedShortName.unbox_impl() : null;
                mask |= 2;
            } else {
                if (index != 2) {
                    // Index 3 or higher goes to DecodingErrors.unknownElement; if that call
                    // returns, deserialize returns null without ending the structure.
                    DecodingErrors.unknownElement(index);
                    return null;
                }
                ShardName previousShard = shardValue == null ? null : ShardName.box_impl(shardValue);
                ShardName decodedShard = (ShardName) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ShardNameSerializer.INSTANCE, previousShard);
                // Unboxed to a plain String, because the model constructor takes Strings.
                shardValue = decodedShard != null ? decodedShard.unbox_impl() : null;
                mask |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the three Strings were read; unread ones arrive
        // as null.
        return new OrganizationDisplayInformationNetworkModel(mask, orgNameValue, orgShortNameValue, shardValue, null, null);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        OrganizationDisplayInformationNetworkModel value = (OrganizationDisplayInformationNetworkModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The model writes its own fields; this method only opens and closes the structure around
        // that call.
        OrganizationDisplayInformationNetworkModel.write$Self$auth(value, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }
}

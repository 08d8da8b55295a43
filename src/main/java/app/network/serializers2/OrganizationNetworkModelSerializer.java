/*
 * Converts organization network models to and from a kotlinx.serialization format as a
 * four-element structure: organization id, name, short name and shard. A static block builds one
 * shared instance and the descriptor that fixes each element's name and index. The child
 * serializer array and every index in deserialize follow that same 0–3 order. Decoding unwraps
 * each value-class wrapper to its String and records which elements arrived in a bit mask handed
 * to the model's constructor. Encoding opens a structure and lets the model write its own fields.
 */
package app.network.serializers2;

import com.meltelin.android.identity.network.model.OrganizationNetworkModel;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.OrganizationName;
import com.meltelin.android.library.common.models.OrganizationShortName;
import com.meltelin.android.library.common.models.ShardName;

import app.serializers.OrganizationIdSerializer;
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

public final class OrganizationNetworkModelSerializer implements GeneratedSerializer {
    public static final OrganizationNetworkModelSerializer instance;
    private static final SerialDescriptor descriptor;

    public OrganizationNetworkModelSerializer() {
    }

    static {
        // The serializer is created before the descriptor because the descriptor's constructor
        // takes it; 4 is the element count and must equal the addElement calls below.
        OrganizationNetworkModelSerializer serializer = new OrganizationNetworkModelSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.model.OrganizationNetworkModel", (GeneratedSerializer)serializer, 4);
        // Insertion order fixes the indices: orgId 0, orgName 1, orgShortName 2, shard 3, all
        // added as non-optional. Reordering these lines shifts the indices that childSerializers
        // and deserialize hard-code.
        serialDescriptor.addElement("orgId", false);
        serialDescriptor.addElement("orgName", false);
        serialDescriptor.addElement("orgShortName", false);
        serialDescriptor.addElement("shard", false);
        descriptor = (SerialDescriptor)serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry n must be the serializer for descriptor element n.
        return new KSerializer[]{OrganizationIdSerializer.INSTANCE, OrganizationNameSerializer.INSTANCE, OrganizationShortNameSerializer.instance, ShardNameSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        // Paired with the endStructure call after decoding, whichever branch runs.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String orgId;
        // bit n is set once element n has been read
        int seen;
        String orgName;
        String orgShortName;
        String shard;
        // When the format promises every element in index order, each is read once by position,
        // with null as the previous value because nothing has been read yet.
        if (compositeDecoder.decodeSequentially()) {
            OrganizationId decodedId = compositeDecoder.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, null);
            // The decoder yields the OrganizationId wrapper; unbox_impl takes out the String the
            // model stores, and a null wrapper stays null.
            orgId = decodedId != null ? decodedId.unbox_impl() : null;
            OrganizationName decodedName = compositeDecoder.decodeSerializableElement(descriptor, 1, OrganizationNameSerializer.INSTANCE, null);
            orgName = decodedName != null ? decodedName.unbox_impl() : null;
            OrganizationShortName decodedShortName = compositeDecoder.decodeSerializableElement(descriptor, 2, OrganizationShortNameSerializer.instance, null);
            orgShortName = decodedShortName != null ? decodedShortName.unbox_impl() : null;
            ShardName decodedShard = compositeDecoder.decodeSerializableElement(descriptor, 3, ShardNameSerializer.INSTANCE, null);
            shard = decodedShard != null ? decodedShard.unbox_impl() : null;
            // 15 is binary 1111, marking all four elements as read.
            seen = 15;
        } else {
            // Here elements may come in any order or be absent, so fields start null and the mask
            // 0; an absent element keeps a null field and a clear bit.
            boolean reading = true;
            seen = 0;
            orgName = null;
            orgShortName = null;
            shard = null;
            orgId = null;

            while(reading) {
                // decodeElementIndex returns -1 when the structure has no more elements, otherwise
                // the descriptor index of the next one.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0: {
                        // An orgId read earlier is boxed back and passed as the previous value, so
                        // a repeated key replaces the field, and OR-ing the bit again leaves the
                        // mask unchanged.
                        OrganizationId id = compositeDecoder.decodeSerializableElement(descriptor, 0, OrganizationIdSerializer.INSTANCE, orgId != null ? OrganizationId.box_impl(orgId) : null);
                        orgId = id != null ? id.unbox_impl() : null;
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        OrganizationName name = compositeDecoder.decodeSerializableElement(descriptor, 1, OrganizationNameSerializer.INSTANCE, orgName != null ? OrganizationName.box_impl(orgName) : null);
                        orgName = name != null ? name.unbox_impl() : null;
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        OrganizationShortName shortName = compositeDecoder.decodeSerializableElement(descriptor, 2, OrganizationShortNameSerializer.instance, orgShortName != null ? OrganizationShortName.box_impl(orgShortName) : null);
                        orgShortName = shortName != null ? shortName.unbox_impl() : null;
                        seen |= 4;
                        break;
                    }
                    case 3: {
                        ShardName shardName = compositeDecoder.decodeSerializableElement(descriptor, 3, ShardNameSerializer.INSTANCE, shard != null ? ShardName.box_impl(shard) : null);
                        shard = shardName != null ? shardName.unbox_impl() : null;
                        seen |= 8;
                        break;
                    }
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        // For input carrying only orgId and orgShortName the mask is 1 | 4 = 5, and the other two
        // fields are null.
        return new OrganizationNetworkModel(seen, orgId, orgName, orgShortName, shard, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OrganizationNetworkModel value = (OrganizationNetworkModel) o;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The model writes its own fields into the open structure, so serialize only brackets that
        // call; a value of another type fails the cast above with ClassCastException.
        OrganizationNetworkModel.write$Self$identity(value, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}

/*
 * Converts a host metadata model with one required "domain" element to and from any
 * kotlinx.serialization format. The shared instance and its descriptor are built once in the
 * static initializer. deserialize reads the domain through ShardDomainSerializer, unwraps it to a
 * plain String and builds the model with a bitmask of the elements it saw. serialize hands the
 * field writing to the model's own write$Self$identity. ShardNetworkModelSerializer uses the
 * shared instance for its host_metadata element.
 */
package com.meltelin.android.identity.network.model;

import com.meltelin.android.library.common.models.ShardDomain;

import app.serializers.ShardDomainSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HostMetadataSerializer implements GeneratedSerializer {
    public static final HostMetadataSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor constructor takes
        // it as an argument; the 1 is the element count.
        final HostMetadataSerializer serializer = new HostMetadataSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.identity.network.model.ShardNetworkModel.HostMetadataNetworkModel", serializer, 1);
        // false marks domain as not optional, so formats treat it as a required element at index
        // 0.
        serialDescriptor.addElement("domain", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor's element indices, so slot 0 serializes
        // domain.
        return new KSerializer[]{ShardDomainSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = HostMetadataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean decoding = true;
        int i = 0;
        String domain = null;
        // In sequential mode the format supplies every element in index order, so domain is read
        // once without asking for indices, and bit 0 is set directly.
        if (compositeDecoder.decodeSequentially()) {
            ShardDomain shardDomain = (ShardDomain) compositeDecoder.decodeSerializableElement(descriptor, 0, ShardDomainSerializer.instance, null);
            if (shardDomain != null) {
                domain = shardDomain.unbox_impl();
            }
            i = 1;
        } else {
            while (decoding) {
                // An index of -1 ends the loop; each other index names the element that comes
                // next.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    if (decodeElementIndex == 0) {
                        // If domain appears more than once, the previous value is boxed back into
                        // a ShardDomain and passed as the old value. Bit 0 is set each time, so a
                        // final mask of 1 means domain was seen.
                        ShardDomain shardDomain = (ShardDomain) compositeDecoder.decodeSerializableElement(descriptor, 0, ShardDomainSerializer.instance,
                                domain != null ? ShardDomain.box_impl(domain) : null);
                        if (shardDomain != null) {
                            domain = shardDomain.unbox_impl();
                        } else {
                            domain = null;
                        }
                        i |= 1;
                    } else {
                        // Any index other than 0 is passed to a_2.b, and deserialize returns null
                        // instead of a model.
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                }
            }
        }
        // The structure is closed only after every element has been read.
        compositeDecoder.endStructure(descriptor);
        // The mask comes first. If domain never arrived, i stays 0 and domain stays null.
        return new ShardNetworkModel.HostMetadataNetworkModel(i, domain, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShardNetworkModel.HostMetadataNetworkModel model = (ShardNetworkModel.HostMetadataNetworkModel) value;
        encoder.getClass();
        // Null checks on encoder and model. A value that is not a HostMetadataNetworkModel has
        // already failed the cast above with ClassCastException.
        model.getClass();
        SerialDescriptor descriptor = HostMetadataSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The model writes its own elements, and it must do so between beginStructure and
        // endStructure.
        ShardNetworkModel.HostMetadataNetworkModel.write$Self$identity(model, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}

/*
 * Converts the host metadata model to and from kotlinx.serialization formats. The model is a
 * structure with one required element, "domain", holding a ShardDomain. The static initializer
 * builds one shared instance and one descriptor, and that descriptor is passed to every
 * beginStructure and endStructure call. Decoding either reads the element in order or loops over
 * element indices until the end marker, recording in a bit mask whether the domain was seen. The
 * unboxed string and the mask go to the model's constructor, and encoding lets the model's static
 * write method emit the field.
 */
package com.meltelin.android.library.auth.network.data;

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

public final class HostMetadataNetworkModelSerializer implements GeneratedSerializer {
    public static final HostMetadataNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // same object as its serializer.
        final HostMetadataNetworkModelSerializer ins = new HostMetadataNetworkModelSerializer();
        INSTANCE = ins;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.auth.network.data.ShardNetworkModel.HostMetadataNetworkModel", ins, 1);
        // false makes "domain" required rather than optional. The name is the key that name-based
        // formats such as JSON read and write, so renaming it changes the wire format.
        serialDesc.addElement("domain", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] array = new KSerializer[1];
        array[0] = ShardDomainSerializer.INSTANCE;
        return array;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Calling getClass() on a null decoder throws NullPointerException before any structure is
        // opened.
        decoder.getClass();
        final SerialDescriptor serialDesc = HostMetadataNetworkModelSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(serialDesc);
        String domain = null;
        // bit set of the elements that were read
        int i;
        // In sequential mode the format delivers elements in declared order, so element 0 is read
        // once and the mask is set to 1 directly.
        if (input.decodeSequentially()) {
            final ShardDomain shardDomain = (ShardDomain) input.decodeSerializableElement(serialDesc, 0, ShardDomainSerializer.INSTANCE, null);
            if (shardDomain != null) {
                domain = shardDomain.unbox_impl();
            }
            i = 1;
        } else {
            boolean reading = true;
            i = 0;
            while (reading) {
                final int index = input.decodeElementIndex(serialDesc);
                // -1 is the end-of-structure marker. If "domain" never arrived, i stays 0 and
                // domain stays null.
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    // The earlier value, re-wrapped as a ShardDomain, is passed as the previous
                    // value. A repeated "domain" key is therefore decoded against it, and the
                    // later value wins.
                    final ShardDomain shardDomain = (ShardDomain) input.decodeSerializableElement(serialDesc, 0, ShardDomainSerializer.INSTANCE, (domain == null) ? null : ShardDomain.box_impl(domain));
                    if (shardDomain == null) {
                        domain = null;
                    } else {
                        domain = shardDomain.unbox_impl();
                    }
                    i = 1;
                }
                else {
                    // Any index other than -1 or 0 leaves through here, skipping endStructure and
                    // the constructor.
                    com.sun.jna.a_2.b(index);
                    return null;
                }
            }
        }
        input.endStructure(serialDesc);
        return new ShardNetworkModel.HostMetadataNetworkModel(i, domain, null, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HostMetadataNetworkModelSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final ShardNetworkModel.HostMetadataNetworkModel obj = (ShardNetworkModel.HostMetadataNetworkModel)value;
        encoder.getClass();
        obj.getClass();
        final SerialDescriptor desc = HostMetadataNetworkModelSerializer.descriptor;
        final CompositeEncoder struct = encoder.beginStructure(desc);
        // The model writes its own fields, and this must happen between beginStructure and
        // endStructure on the same descriptor.
        ShardNetworkModel.HostMetadataNetworkModel.write$Self$auth(obj, struct, desc);
        struct.endStructure(desc);
    }
}

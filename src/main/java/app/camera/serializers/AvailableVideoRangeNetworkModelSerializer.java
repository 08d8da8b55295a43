/*
 * Turns an AvailableVideoRangeNetworkModel into a two-element structure, newest then oldest, each
 * a nullable Long, and turns that structure back into the model. The static block sets INSTANCE
 * and then builds the descriptor that both directions pass to beginStructure and endStructure.
 * Decoding reads the two values with a bit mask of the elements seen and passes them to the model
 * constructor; encoding hands the element writes to the model's write$Self$camera.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.AvailableVideoRangeNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AvailableVideoRangeNetworkModelSerializer implements GeneratedSerializer {
    public static final AvailableVideoRangeNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the same Long serializer wrapped by getNullable, so a null newest or
        // oldest can be carried.
        final KSerializer ret = LongSerializer.INSTANCE;
        return new KSerializer[]{
                (KSerializer) BuiltinSerializersKt.getNullable(ret), (KSerializer) BuiltinSerializersKt.getNullable(ret)
        };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {

        final SerialDescriptor descriptor = AvailableVideoRangeNetworkModelSerializer.descriptor;
        final CompositeDecoder decoderComposite = decoder.beginStructure(descriptor);

        // one bit per decoded element
        int _bitMask = 0;
        // Null here means either an absent element or an explicit null in the input; only the bit
        // mask tells these apart.
        Long newest = null;
        Long oldest = null;


        // Sequential formats deliver newest and oldest in descriptor order, so each is read by
        // fixed index with no previous value and the mask is set to 3, binary 11.
        if (decoderComposite.decodeSequentially()) {

            final LongSerializer longSerializer = LongSerializer.INSTANCE;

            newest = (
                    Long) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 0, longSerializer,
                    null
            );
            oldest = (
                    Long) decoderComposite.decodeNullableSerializableElement(
                            descriptor, 1, longSerializer,
                    null
            );

            _bitMask = 3;
        } else {
            boolean cont = true;
            while (cont) {
                // The format names each next element; -1 ends the loop, and an element given twice
                // is decoded with the value read before as its previous value.
                final int index = decoderComposite.decodeElementIndex(descriptor);
                switch (index) {

                    case 0:
                        final LongSerializer longSerializer = LongSerializer.INSTANCE;
                        newest = (
                                Long) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 0, longSerializer,
                                newest
                        );
                        // Only newest present gives mask 1, only oldest gives 2, both give 3.
                        _bitMask |= 1;
                        break;
                    case 1:
                        final LongSerializer long2 = LongSerializer.INSTANCE;
                        oldest = (
                                Long) decoderComposite.decodeNullableSerializableElement(
                                        descriptor, 1, long2,
                                oldest
                        );
                        _bitMask |= 2;
                        break;
                    case -1:
                        cont = false;
                        break;

                    // Any index other than 0, 1 or -1, -2 included, goes to a_2.b with that index
                    // and deserialize returns null without calling endStructure.
                    case -2:
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        decoderComposite.endStructure(descriptor);
        // The mask comes first, then newest and oldest; the last argument is null.
        return new AvailableVideoRangeNetworkModel(
                _bitMask, newest, oldest, null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object output) {
        final AvailableVideoRangeNetworkModel caughtHideValue = (AvailableVideoRangeNetworkModel) output;
        final SerialDescriptor descriptor = AvailableVideoRangeNetworkModelSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);

        // The model's write$Self$camera performs the writes for each element; endStructure must
        // come after it on the same composite encoder.
        AvailableVideoRangeNetworkModel.write$Self$camera(
                (AvailableVideoRangeNetworkModel) caughtHideValue, composite, descriptor
        );
        composite.endStructure(descriptor);
    }


    static {
        // Set before the descriptor, whose constructor is given INSTANCE.
        INSTANCE = new AvailableVideoRangeNetworkModelSerializer();
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.camera.network.models.AvailableVideoRangeNetworkModel", (GeneratedSerializer) AvailableVideoRangeNetworkModelSerializer.INSTANCE, 2
        );
        // Adding newest before oldest fixes their indices at 0 and 1; false marks both as not
        // optional.
        generatedDescriptor.addElement("newest", false);
        generatedDescriptor.addElement("oldest", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

}

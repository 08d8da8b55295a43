/*
 * Turns an AvailableVideoNetworkModel into a kotlinx.serialization structure of three elements,
 * audio, high and low, and turns that structure back into the model.
 * AvailableVideoRangeNetworkModelSerializer handles each of the three elements. The static block
 * creates the single INSTANCE first and then the descriptor. Both directions pass that descriptor
 * to beginStructure and endStructure. Decoding gathers the three values plus a bit mask of the
 * elements it met and hands both to the model constructor, while encoding leaves the element
 * writes to the model's write$Self$camera.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.AvailableVideoNetworkModel;
import com.meltelin.android.library.camera.network.models.AvailableVideoRangeNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AvailableVideoNetworkModelSerializer implements GeneratedSerializer {
    public static final AvailableVideoNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One slot per descriptor element, in the order audio, high, low; all three share the same
        // range serializer instance.
        final KSerializer[] ret = new KSerializer[3];
        final KSerializer rangeSerializer = AvailableVideoRangeNetworkModelSerializer.INSTANCE;

        ret[0] = rangeSerializer;
        ret[1] = rangeSerializer;
        ret[2] = rangeSerializer;

        return ret;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {

        final SerialDescriptor descriptor = AvailableVideoNetworkModelSerializer.descriptor;
        final CompositeDecoder decoderComposite = decoder.beginStructure(descriptor);

        // one bit per decoded element
        int _bitMask = 0;
        // Each value stays null when the input has no such element; the bit mask, not the null,
        // tells which ones were read.
        AvailableVideoRangeNetworkModel audio = null; // .audio
        AvailableVideoRangeNetworkModel high = null;  // .high
        AvailableVideoRangeNetworkModel low = null;   // .low


        // When the format promises every element in descriptor order, each is read by its fixed
        // index with no previous value, and no element indices are requested.
        if (decoderComposite.decodeSequentially()) {

            final AvailableVideoRangeNetworkModelSerializer rangeSerializer = AvailableVideoRangeNetworkModelSerializer.INSTANCE;

            audio = (
                    AvailableVideoRangeNetworkModel) decoderComposite.decodeSerializableElement(
                            descriptor, 0, rangeSerializer,
                    null
            );

            high = (
                    AvailableVideoRangeNetworkModel) decoderComposite.decodeSerializableElement(
                            descriptor, 1, rangeSerializer,
                    null
            );

            low = (
                    AvailableVideoRangeNetworkModel) decoderComposite.decodeSerializableElement(
                            descriptor, 2, rangeSerializer,
                    null
            );

            // 7 is binary 111: bits 1, 2 and 4 stand for audio, high and low, and all are set
            // because all three were read.
            _bitMask = 7;

        } else {
            boolean cont = true;
            // Otherwise the format names the next element itself; the loop ends when
            // decodeElementIndex returns -1.
            while (cont) {
                final int index = decoderComposite.decodeElementIndex(descriptor);
                switch (index) {
                    case 0: {
                        final KSerializer rangeSerializer = AvailableVideoRangeNetworkModelSerializer.INSTANCE;

                        // Passing the value read so far lets a repeated element be decoded with
                        // the earlier result as its previous value.
                        audio = (
                                AvailableVideoRangeNetworkModel) decoderComposite.decodeSerializableElement(
                                        descriptor, 0, rangeSerializer,
                                audio
                        );

                        // Bits accumulate by OR; input holding only audio and low ends with mask 1
                        // | 4 = 5.
                        _bitMask |= 1;
                        break;
                    }
                    case 1: {
                        final KSerializer rangeSerializer = AvailableVideoRangeNetworkModelSerializer.INSTANCE;

                        high = (
                                AvailableVideoRangeNetworkModel) decoderComposite.decodeSerializableElement(
                                        descriptor, 1, rangeSerializer,
                                high
                        );

                        _bitMask |= 2;
                        break;
                    }
                    case 2: {
                        final KSerializer rangeSerializer = AvailableVideoRangeNetworkModelSerializer.INSTANCE;

                        low = (
                                AvailableVideoRangeNetworkModel) decoderComposite.decodeSerializableElement(
                                        descriptor, 2, rangeSerializer,
                                low
                        );

                        _bitMask |= 4;
                        break;
                    }
                    case -1:
                        cont = false;
                        break;

                    // Any index other than 0, 1, 2 or -1, -2 included, lands here: the index is
                    // handed to a_2.b and deserialize returns null without reaching endStructure.
                    case -2:
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        decoderComposite.endStructure(descriptor);
        // Mask first, then the three values in descriptor order, any of which may still be null;
        // the last argument is null.
        return new AvailableVideoNetworkModel(
                _bitMask, audio, high, low, null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object output) {

        // A value of any other type fails this cast with ClassCastException before any structure
        // is begun.
        final AvailableVideoNetworkModel caughtHideValue = (AvailableVideoNetworkModel) output;
        final SerialDescriptor descriptor = AvailableVideoNetworkModelSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);

        // The model's own write$Self$camera performs the element writes, given this composite
        // encoder and descriptor; endStructure must follow it on the same encoder.
        AvailableVideoNetworkModel.write$Self$camera(
                (AvailableVideoNetworkModel) caughtHideValue, composite, descriptor
        );
        composite.endStructure(descriptor);
    }


    static {
        // INSTANCE has to be set before the descriptor is built, since the descriptor's
        // constructor is given INSTANCE and would otherwise receive null.
        INSTANCE = new AvailableVideoNetworkModelSerializer();
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.camera.network.models.AvailableVideoNetworkModel", (GeneratedSerializer) AvailableVideoNetworkModelSerializer.INSTANCE, 3
        );
        // The order of these calls fixes the indices 0, 1, 2 checked in deserialize; false marks
        // each element as not optional, and reordering them would change which field each index
        // fills.
        generatedDescriptor.addElement("audio", false);
        generatedDescriptor.addElement("high", false);
        generatedDescriptor.addElement("low", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

}

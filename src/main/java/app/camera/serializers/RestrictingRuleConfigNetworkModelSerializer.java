/*
 * Converts a RestrictingRuleConfigNetworkModel to and from a three-element structure named
 * config_name, config_value and subtitle: two strings and a boolean. Elements are read straight
 * through the composite decoder's string and boolean calls, with no nested serializers. Decoded
 * values and a bit mask of the elements met go to the model constructor; encoding hands the writes
 * to the model's write$Self$camera.
 */
package app.camera.serializers;

import com.meltelin.android.library.camera.network.models.RestrictingRuleConfigNetworkModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RestrictingRuleConfigNetworkModelSerializer implements GeneratedSerializer {
    public static final RestrictingRuleConfigNetworkModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;


    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: config_name string, config_value boolean, subtitle string;
        // none is wrapped as nullable.
        return new KSerializer[]{
                (KSerializer) StringSerializer.INSTANCE, (KSerializer) BooleanSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(final Decoder decoderOuter) {


        final SerialDescriptor descriptor = RestrictingRuleConfigNetworkModelSerializer.descriptor;
        final CompositeDecoder decoderInner = decoderOuter.beginStructure(descriptor);

        // one bit per decoded element
        int _bitMask = 0;

        // A primitive boolean, so an absent config_value reaches the constructor as false with bit
        // 2 clear, while the strings stay null.
        boolean loadedConfigValue = false;

        // Holds config_name, element 0.
        String loadedValue = null;

        // Holds subtitle, element 2.
        String localTest = null;

        // Sequential formats give all three elements in order, so each is read by fixed index and
        // the mask is 7, binary 111.
        if (decoderInner.decodeSequentially()) {

            loadedValue = decoderInner.decodeStringElement(descriptor, 0);
            loadedConfigValue = decoderInner.decodeBooleanElement(descriptor, 1);
            localTest = decoderInner.decodeStringElement(descriptor, 2);

            _bitMask = 7;

        } else {
            boolean cont = true;
            while (cont) {
                // Otherwise the format names each next element until -1; a repeated element
                // overwrites the earlier value.
                final int index = decoderInner.decodeElementIndex(descriptor);
                switch (index) {

                    case 0:
                        loadedValue = decoderInner.decodeStringElement(descriptor, 0);
                        _bitMask |= 1;
                        break;
                    case 1:
                        loadedConfigValue = decoderInner.decodeBooleanElement(descriptor, 1);
                        _bitMask |= 2;
                        break;
                    case 2:
                        localTest = decoderInner.decodeStringElement(descriptor, 2);
                        // Input with config_name and subtitle only ends with mask 1 | 4 = 5 and
                        // loadedConfigValue still false.
                        _bitMask |= 4;
                        break;
                    case -1:
                        cont = false;
                        break;

                    // Any index other than 0, 1, 2 or -1, -2 included, goes to a_2.b with that
                    // index and deserialize returns null without reaching endStructure.
                    case -2:
                    default:
                        com.sun.jna.a_2.b(index);
                        return null;
                }
            }
        }

        decoderInner.endStructure(descriptor);
        // Arguments after the mask follow descriptor order: config_name, config_value, subtitle;
        // the last one is null.
        return new RestrictingRuleConfigNetworkModel(
                _bitMask, loadedValue, loadedConfigValue, localTest, null
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoderOuter, final Object input) {

        final RestrictingRuleConfigNetworkModel caughtHideValue = (RestrictingRuleConfigNetworkModel) input;
        final SerialDescriptor descriptor = RestrictingRuleConfigNetworkModelSerializer.descriptor;
        final CompositeEncoder encoderInner = encoderOuter.beginStructure(descriptor);

        // The element writes happen inside the model's write$Self$camera; endStructure must follow
        // on the same encoder.
        RestrictingRuleConfigNetworkModel.write$Self$camera(
                (RestrictingRuleConfigNetworkModel) caughtHideValue, (CompositeEncoder) encoderInner, descriptor
        );
        encoderInner.endStructure(descriptor);
    }


    static {
        // Set before the descriptor because the descriptor's constructor receives INSTANCE.
        INSTANCE = new RestrictingRuleConfigNetworkModelSerializer();
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.meltelin.android.library.camera.network.models.RestrictingRuleConfigNetworkModel", (GeneratedSerializer) RestrictingRuleConfigNetworkModelSerializer.INSTANCE, 3
        );
        // Serial names here differ from the local variable names; these calls fix indices 0, 1, 2,
        // each not optional.
        generatedDescriptor.addElement("config_name", false);
        generatedDescriptor.addElement("config_value", false);
        generatedDescriptor.addElement("subtitle", false);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

}

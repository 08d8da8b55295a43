/*
 * Encodes and decodes Location as a structure with three elements, label, latitude and longitude,
 * at indices 0, 1 and 2. Decoding either reads all three in order or walks the indices the decoder
 * reports, tracking which ones arrived in a bit mask that goes to the Location constructor.
 * Encoding opens a structure and hands the field writing to Location itself. The class implements
 * the raw GeneratedSerializer, which is why deserialize returns Object and serialize casts its
 * argument.
 */
package app.serializers;

import com.meltelin.android.library.common.models.Latitude;
import com.meltelin.android.library.common.models.Location;
import com.meltelin.android.library.common.models.Longitude;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for {@link Location}, made of a label, a latitude and a longitude.
 */
public final class LocationSerializer implements GeneratedSerializer {
  /**
   * Set before the static block runs, so the descriptor built there receives a non-null
   * serializer.
   */
  public static final LocationSerializer INSTANCE = new LocationSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.common.models.Location",
        INSTANCE, 3);
    pluginGeneratedSerialDescriptor.addElement("label", false);
    pluginGeneratedSerialDescriptor.addElement("latitude", false);
    pluginGeneratedSerialDescriptor.addElement("longitude", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the element indices: the string first for label, then latitude and
    // longitude.
    return new KSerializer[]{StringSerializer.INSTANCE, LatitudeSerializer.INSTANCE, LongitudeSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = LocationSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    // In sequential mode the decoder promises every element in index order, so all three are read
    // directly with no index loop.
    boolean decodeSequentially = compositeDecoder.decodeSequentially();
    String label = null;
    Longitude longitude;
    Latitude latitude;
    // bit set of the elements that were read
    int readMask;
    if (decodeSequentially) {
      label = compositeDecoder.decodeStringElement(descriptor, 0);
      latitude = (Latitude) compositeDecoder.decodeSerializableElement(descriptor, 1, LatitudeSerializer.INSTANCE, null);
      longitude = (Longitude) compositeDecoder.decodeSerializableElement(descriptor, 2, LongitudeSerializer.INSTANCE, null);
      // All three bits are set: 1 for label, 2 for latitude, 4 for longitude, 7 in total.
      readMask = 7;
    } else {
      int reading = 1;
      readMask = 0;
      latitude = null;
      longitude = null;
      // Loops until decodeElementIndex returns -1, which ends the structure. Each element read ORs
      // in its bit; for example, input carrying only label and longitude leaves the mask at 1 | 4
      // = 5. A repeated key reads again and overwrites the earlier value, and latitude and
      // longitude pass their current value in as the previous one.
      while (reading != 0) {
        int index = compositeDecoder.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index == 2) {
                longitude = (Longitude) compositeDecoder.decodeSerializableElement(descriptor, 2, LongitudeSerializer.INSTANCE, longitude);
                readMask |= 4;
                continue;
              }
              com.sun.jna.a_2.b(index);
              return null;
            }
            latitude = (Latitude) compositeDecoder.decodeSerializableElement(descriptor, 1, LatitudeSerializer.INSTANCE, latitude);
            readMask |= 2;
            continue;
          }
          label = compositeDecoder.decodeStringElement(descriptor, 0);
          readMask |= 1;
          continue;
        }
        reading = 0;
      }
    }
    // Closes the structure before the object is built, so the decoder has consumed the whole
    // structure first.
    compositeDecoder.endStructure(descriptor);
    // Elements that never arrived are passed as null, and the mask shows which ones were actually
    // read.
    return new Location(readMask, label, latitude, longitude, null, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object o) {
    Location location = (Location) o;
    SerialDescriptor serialDescriptor = LocationSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // Location writes its own fields between beginStructure and endStructure on the same
    // descriptor.
    Location.write$Self$common(location, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }
}

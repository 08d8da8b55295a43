/*
 * Carries PtzPresetZoomPosition as a bare int for kotlinx.serialization, not as an object with a
 * field. A single static inline descriptor holds the one "value" element, which is reported with
 * IntSerializer. Unlike the string-backed serializers around it, both directions use decodeInt and
 * encodeInt, so the child serializer, the decode call and the encode call must all agree on int.
 */
package app.serializers;

import com.meltelin.android.library.common.models.PtzPresetZoomPosition;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the inline class {@link PtzPresetZoomPosition}, backed by a single int.
 */
public final class PtzPresetZoomPositionSerializer implements GeneratedSerializer<PtzPresetZoomPosition> {
  public static final PtzPresetZoomPositionSerializer INSTANCE = new PtzPresetZoomPositionSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.PtzPresetZoomPosition",
        INSTANCE);
    inlineDescriptor.addElement("value", false);
    descriptor = inlineDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Must stay IntSerializer to match decodeInt and encodeInt; changing one of them alone would
    // make the declared shape disagree with the bytes actually read and written.
    return new KSerializer[]{IntSerializer.INSTANCE};
  }

  @Override
  public final PtzPresetZoomPosition deserialize(Decoder decoder) {
    // The int is passed through constructor_impl before box_impl wraps it.
    return PtzPresetZoomPosition.box_impl(PtzPresetZoomPosition.constructor_impl(decoder.decodeInline(descriptor)
        .decodeInt()));
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, PtzPresetZoomPosition o) {
    // Unboxes to a primitive int, which is written only if encodeInline returns a non-null
    // encoder.
    int value = ((PtzPresetZoomPosition) o).unbox_impl();
    Encoder inlineEncoder = encoder.encodeInline(descriptor);
    if (inlineEncoder == null) {
      return;
    }
    inlineEncoder.encodeInt(value);
  }
}

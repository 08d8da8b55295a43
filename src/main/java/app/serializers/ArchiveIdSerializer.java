/*
 * Reads and writes ArchiveId as the String it wraps, with the inline descriptor telling the format
 * to emit the bare value. The descriptor and INSTANCE are static, so one serializer and one
 * descriptor serve all callers.
 */
package app.serializers;

import com.meltelin.android.library.common.models.ArchiveId;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchiveIdSerializer implements GeneratedSerializer<ArchiveId> {
  public static final ArchiveIdSerializer INSTANCE = new ArchiveIdSerializer();
  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.meltelin.android.library.common.models.ArchiveId", INSTANCE);
    inlineClassDescriptor.addElement("value", false);
    descriptor = inlineClassDescriptor;
  }

  /**
   * Lists the type of the sole value element, a String, matching the one element added to the
   * descriptor.
   */
  public KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE};
  }

  public ArchiveId deserialize(Decoder decoder) {
    // constructor_impl is applied to the decoded text first, and box_impl then wraps its result in
    // an ArchiveId object.
    return ArchiveId.box_impl(
        ArchiveId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString()));
  }

  public void serialize(Encoder encoder, ArchiveId obj) {
    String str = ((ArchiveId) obj).unbox_impl();
    Encoder encodeInline = encoder.encodeInline(getDescriptor());
    if (encodeInline != null) {
      encodeInline.encodeString(str);
    }
  }

  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}

/*
 * Converts the organization settings model to and from any kotlinx.serialization format as a
 * five-element structure whose elements are all optional and nullable: a playback-quality string,
 * two booleans, a TimeSeconds duration and a nested watermark config. One descriptor, built once
 * in the static block, fixes each element's name and index. childSerializers, deserialize and the
 * model's own write routine all address elements by those same indexes, so reordering one without
 * the others would misplace values. Decoding gathers the values plus a presence mask and passes
 * both to the model's constructor, while encoding leaves the element writes to the model.
 */
package com.meltelin.android.library.appinit.models;

import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig;
import com.meltelin.android.library.common.models.TimeSeconds;

import app.serializers.TimeSecondsSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrganizationSettingsNetworkModelSerializer
  implements GeneratedSerializer
{
  /**
   * Created in the static block before the descriptor, because the descriptor constructor is given
   * this instance.
   */
  public static final OrganizationSettingsNetworkModelSerializer instance;
  private static final SerialDescriptor descriptor;
  
  static
  {
    OrganizationSettingsNetworkModelSerializer localOrganizationSettingsNetworkModelSerializer = new OrganizationSettingsNetworkModelSerializer();
    instance = localOrganizationSettingsNetworkModelSerializer;
    // The count 5 must equal the number of addElement calls below; the descriptor receives the
    // serializer so it can reach childSerializers for the element types.
    PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel", (GeneratedSerializer)localOrganizationSettingsNetworkModelSerializer, 5);
    // The true flag marks the element optional, so input that omits any of these keys still
    // decodes, leaving that value null and its mask bit clear.
    localPluginGeneratedSerialDescriptor.addElement("defaultPlaybackQuality", true);
    localPluginGeneratedSerialDescriptor.addElement("disableCloudBackup", true);
    localPluginGeneratedSerialDescriptor.addElement("maximumArchiveDuration", true);
    localPluginGeneratedSerialDescriptor.addElement("enableFaceAlert", true);
    localPluginGeneratedSerialDescriptor.addElement("watermarkConfig", true);
    descriptor = (SerialDescriptor)localPluginGeneratedSerialDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers()
  {
    KSerializer[] arrayOfKSerializer = new KSerializer[5];
    // Slots follow descriptor indexes 0 to 4, and each is wrapped nullable to match the nullable
    // element reads in deserialize.
    arrayOfKSerializer[0] = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
    // One boolean serializer serves both slot 1 and slot 3.
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    arrayOfKSerializer[1] = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
    arrayOfKSerializer[2] = BuiltinSerializersKt.getNullable((KSerializer)TimeSecondsSerializer.INSTANCE);
    arrayOfKSerializer[3] = BuiltinSerializersKt.getNullable((KSerializer)booleanSerializer);
    arrayOfKSerializer[4] = BuiltinSerializersKt.getNullable((KSerializer)WatermarkConfigSerializer.instance);
    return arrayOfKSerializer;
  }
  
  @Override
  public final Object deserialize(Decoder decoder)
  {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // True only when the format promises every element in declaration order, in which case indexes
    // 0 to 4 are read straight through without asking for keys.
    boolean bool = compositeDecoder.decodeSequentially();
    String str = null;
    Boolean disableCloudBackup;
    TimeSeconds timeSeconds;
    Boolean enableFaceAlert;
    WatermarkConfig watermarkConfig;
    // bit mask of the elements that were read
    int i;
    if (bool)
    {
      str = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer)StringSerializer.INSTANCE, null);
      disableCloudBackup = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)BooleanSerializer.INSTANCE, null);
      timeSeconds = (TimeSeconds)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer)TimeSecondsSerializer.INSTANCE, null);
      enableFaceAlert = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer)BooleanSerializer.INSTANCE, null);
      watermarkConfig = (WatermarkConfig)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)WatermarkConfigSerializer.instance, null);
      // All five elements were read, so all five low bits are set: 0x1|0x2|0x4|0x8|0x10 = 31.
      i = 31;
    }
    else
    {
      int j = 1;
      i = 0;
      disableCloudBackup = null;
      timeSeconds = null;
      enableFaceAlert = null;
      watermarkConfig = null;
      // Takes keys in whatever order the input has them, until the decoder returns -1, its
      // end-of-structure index.
      while (j != 0)
      {
        int k = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch (k)
        {
        case -1: 
          j = 0;
          break;
        case 4: 
          // A repeated key overwrites the earlier value, and OR-ing the same bit again leaves the
          // mask unchanged.
          watermarkConfig = (WatermarkConfig)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer)WatermarkConfigSerializer.instance, watermarkConfig);
          i |= 0x10;
          break;
        case 3: 
          enableFaceAlert = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer)BooleanSerializer.INSTANCE, enableFaceAlert);
          i |= 0x8;
          break;
        case 2: 
          timeSeconds = (TimeSeconds)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer)TimeSecondsSerializer.INSTANCE, timeSeconds);
          i |= 0x4;
          break;
        case 1: 
          disableCloudBackup = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)BooleanSerializer.INSTANCE, disableCloudBackup);
          i |= 0x2;
          break;
        case 0: 
          str = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer)StringSerializer.INSTANCE, str);
          i |= 0x1;
          break;
        default: 
          // An index outside 0 to 4 ends decoding here with null after passing the index to a_2.b,
          // so endStructure is not reached on this path.
          com.sun.jna.a_2.b(k);
          return null;
        }
      }
    }
    // Closes the structure opened by beginStructure and must come after every element read.
    compositeDecoder.endStructure(serialDescriptor);
    // Values go positionally in descriptor order; an input holding only enableFaceAlert and
    // watermarkConfig yields mask 0x8|0x10 = 24, with the other three values null.
    return new OrganizationSettingsNetworkModel(i, str, disableCloudBackup, timeSeconds, enableFaceAlert, watermarkConfig, null, null);
  }
  
  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    OrganizationSettingsNetworkModel organizationSettingsNetworkModel = (OrganizationSettingsNetworkModel)value;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // The model's write routine emits the elements between beginStructure and endStructure on the
    // same descriptor, so the element writes live there, not here.
    OrganizationSettingsNetworkModel.write$Self$appinit(organizationSettingsNetworkModel, compositeEncoder, serialDescriptor);
    compositeEncoder.endStructure(serialDescriptor);
  }
}

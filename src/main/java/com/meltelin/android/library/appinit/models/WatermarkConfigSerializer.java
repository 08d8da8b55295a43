/*
 * Converts the watermark config to and from kotlinx.serialization formats as a structure of a
 * required string density, a float opacity and a nested user role setting. Deserialize reads the
 * three elements either in order or by key and hands the nested one to UserRoleSettingSerializer.
 * It then builds the config with a presence mask, while serialize leaves the element writes to the
 * config's own routine. The element names and indexes fixed in the static block are shared by
 * every method here.
 */
package com.meltelin.android.library.appinit.models;

import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig;
import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig.UserRoleSetting;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WatermarkConfigSerializer
  implements GeneratedSerializer
{
  public static final WatermarkConfigSerializer instance;
  private static final SerialDescriptor descriptor;
  
  static
  {
    WatermarkConfigSerializer localWatermarkConfigSerializer = new WatermarkConfigSerializer();
    instance = localWatermarkConfigSerializer;
    // The count 3 matches the three addElement calls, and each element is marked required with the
    // false flag.
    PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig", (GeneratedSerializer)localWatermarkConfigSerializer, 3);
    localPluginGeneratedSerialDescriptor.addElement("density", false);
    localPluginGeneratedSerialDescriptor.addElement("opacity", false);
    localPluginGeneratedSerialDescriptor.addElement("userRoleSetting", false);
    descriptor = (SerialDescriptor)localPluginGeneratedSerialDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers()
  {
    KSerializer[] arrayOfKSerializer = new KSerializer[3];
    // Slot order matches the descriptor (string density, float opacity, nested role setting), and
    // no slot is wrapped nullable.
    arrayOfKSerializer[0] = ((KSerializer)StringSerializer.INSTANCE);
    arrayOfKSerializer[1] = ((KSerializer)FloatSerializer.INSTANCE);
    arrayOfKSerializer[2] = UserRoleSettingSerializer.instance;
    return arrayOfKSerializer;
  }
  
  @Override
  public final Object deserialize(Decoder decoder)
  {
    SerialDescriptor localSerialDescriptor = descriptor;
    CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
    boolean bool = localCompositeDecoder.decodeSequentially();
    // These defaults survive only when a key never appears: 0.0 for opacity, and null for density
    // and the role setting.
    float f = 0.0F;
    String str = null;
    UserRoleSetting userRoleSetting = null;
    // Keyed reads collect their bits here, and the result is copied into j once the loop ends.
    int i = 0;
    // bit mask of the elements that were read
    int j;
    if (bool)
    {
      str = localCompositeDecoder.decodeStringElement(localSerialDescriptor, 0);
      f = localCompositeDecoder.decodeFloatElement(localSerialDescriptor, 1);
      // Element 2 is read through the role-setting serializer as a non-nullable element, so its
      // value comes from that structure's own decode.
      userRoleSetting = (UserRoleSetting)localCompositeDecoder.decodeSerializableElement(localSerialDescriptor, 2, (DeserializationStrategy)UserRoleSettingSerializer.instance, null);
      // All three elements were read: 0x1|0x2|0x4 = 7.
      j = 7;
    }
    else
    {
      int k = 1;
      while (k != 0)
      {
        int m = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
        switch (m)
        {
        case -1: 
          k = 0;
          break;
        case 2: 
          // A repeated key decodes the role setting again, and the newer result replaces the
          // earlier one.
          userRoleSetting = (UserRoleSetting)localCompositeDecoder.decodeSerializableElement(localSerialDescriptor, m, (DeserializationStrategy)UserRoleSettingSerializer.instance, userRoleSetting);
          i |= 0x4;
          break;
        case 1: 
          // Input with opacity and userRoleSetting but no density ends the loop with i = 0x2|0x4 =
          // 6 and str still null.
          f = localCompositeDecoder.decodeFloatElement(localSerialDescriptor, m);
          i |= 0x2;
          break;
        case 0: 
          str = localCompositeDecoder.decodeStringElement(localSerialDescriptor, m);
          i |= 0x1;
          break;
        default: 
          // Any other index returns null at once, after passing the index to a_2.b.
          com.sun.jna.a_2.b(m);
          return null;
        }
      }
      j = i;
    }
    localCompositeDecoder.endStructure(localSerialDescriptor);
    // Values and mask are passed in descriptor order: density, opacity, role setting.
    return new WatermarkConfig(j, str, f, userRoleSetting, null);
  }
  
  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    WatermarkConfig localWatermarkConfig = (WatermarkConfig)value;
    SerialDescriptor localSerialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(localSerialDescriptor);
    // The config's write routine emits the three elements between beginStructure and endStructure
    // on the same descriptor.
    WatermarkConfig.write$Self$appinit(localWatermarkConfig, compositeEncoder, localSerialDescriptor);
    compositeEncoder.endStructure(localSerialDescriptor);
  }
}

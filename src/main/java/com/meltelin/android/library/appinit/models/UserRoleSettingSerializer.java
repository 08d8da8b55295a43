/*
 * Converts the user role setting, a structure of three required booleans keyed by role names, to
 * and from kotlinx.serialization formats. The static block fixes the element names and indexes.
 * Deserialize reads the booleans either in fixed order or by key and builds the setting with a
 * presence mask, while serialize leaves the element writes to the setting's own routine.
 */
package com.meltelin.android.library.appinit.models;

import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig.UserRoleSetting;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserRoleSettingSerializer
  implements GeneratedSerializer
{
  public static final UserRoleSettingSerializer instance;
  private static final SerialDescriptor descriptor;
  
  static
  {
    UserRoleSettingSerializer localUserRoleSettingSerializer = new UserRoleSettingSerializer();
    instance = localUserRoleSettingSerializer;
    PluginGeneratedSerialDescriptor localPluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig.UserRoleSetting", (GeneratedSerializer)localUserRoleSettingSerializer, 3);
    // The false flag marks the element required rather than optional. The name is the wire key,
    // and its position makes it index 0.
    localPluginGeneratedSerialDescriptor.addElement("site-admin", false);
    localPluginGeneratedSerialDescriptor.addElement("site-viewer", false);
    localPluginGeneratedSerialDescriptor.addElement("site-viewer-live-only", false);
    descriptor = (SerialDescriptor)localPluginGeneratedSerialDescriptor;
  }
  
  @Override
  public final KSerializer[] childSerializers()
  {
    // All three slots hold the same plain boolean serializer, none of them nullable, which matches
    // the decodeBooleanElement reads below.
    KSerializer[] arrayOfKSerializer = new KSerializer[3];
    BooleanSerializer localBooleanSerializer = BooleanSerializer.INSTANCE;
    arrayOfKSerializer[0] = localBooleanSerializer;
    arrayOfKSerializer[1] = localBooleanSerializer;
    arrayOfKSerializer[2] = localBooleanSerializer;
    return arrayOfKSerializer;
  }
  
  @Override
  public final Object deserialize(Decoder decoder)
  {
    SerialDescriptor localSerialDescriptor = descriptor;
    CompositeDecoder localCompositeDecoder = decoder.beginStructure(localSerialDescriptor);
    // bool first holds the sequential flag and is then reused for the site-admin value at index 0.
    boolean bool = localCompositeDecoder.decodeSequentially();
    boolean bool1;
    boolean bool2;
    // bit mask of the elements that were read
    int j;
    if (bool)
    {
      bool = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 0);
      bool2 = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 1);
      bool1 = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, 2);
      // Three elements were read, so bits 0x1|0x2|0x4 give 7.
      j = 7;
    }
    else
    {
      // A key that never appears leaves its value false and its mask bit clear; for example, input
      // with only site-admin set to true gives mask 1.
      bool = false;
      int k = 1;
      j = 0;
      bool1 = false;
      bool2 = false;
      while (k != 0)
      {
        int m = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
        switch (m)
        {
        case -1: 
          k = 0;
          break;
        case 2: 
          // Index 2 (site-viewer-live-only) goes to bool1 and index 1 (site-viewer) goes to bool2,
          // so the variable names do not follow index order; the constructor call below puts them
          // back in order.
          bool1 = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, m);
          j |= 0x4;
          break;
        case 1: 
          bool2 = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, m);
          j |= 0x2;
          break;
        case 0: 
          bool = localCompositeDecoder.decodeBooleanElement(localSerialDescriptor, m);
          j |= 0x1;
          break;
        default: 
          // Any other index returns null at once after passing it to a_2.b, which skips
          // endStructure.
          com.sun.jna.a_2.b(m);
          return null;
        }
      }
    }
    localCompositeDecoder.endStructure(localSerialDescriptor);
    // Arguments follow descriptor order, bool then bool2 then bool1: site-admin, site-viewer,
    // site-viewer-live-only.
    return new UserRoleSetting(j, bool, bool2, bool1, null);
  }
  
  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value)
  {
    UserRoleSetting localUserRoleSetting = (UserRoleSetting)value;
    SerialDescriptor localSerialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(localSerialDescriptor);
    // The element writes happen in the setting's own routine, between beginStructure and
    // endStructure on the same descriptor.
    UserRoleSetting.write$Self$appinit(localUserRoleSetting, compositeEncoder, localSerialDescriptor);
    compositeEncoder.endStructure(localSerialDescriptor);
  }
}

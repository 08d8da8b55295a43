/*
 * Hands out the single WatermarkConfigSerializer instance created in that serializer's static
 * block; every call returns the same object.
 */
package com.meltelin.android.library.appinit.models;

import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig;

import kotlinx.serialization.KSerializer;

public final class WatermarkConfigCompanion
{
  public final KSerializer<WatermarkConfig> serializer()
  {
    return WatermarkConfigSerializer.instance;
  }
}

/*
 * Hands out the single UserRoleSettingSerializer instance created in that serializer's static
 * block; every call returns the same object.
 */
package com.meltelin.android.library.appinit.models;

import com.meltelin.android.library.appinit.models.OrganizationSettingsNetworkModel.WatermarkConfig.UserRoleSetting;

import kotlinx.serialization.KSerializer;

public final class UserRoleSettingCompanion
{
  public final KSerializer<UserRoleSetting> serializer()
  {
    return UserRoleSettingSerializer.instance;
  }
}

/*
 * Maps a fixed index, set at construction, to the value that invoke() returns. Most branches
 * return the result of a static serializer accessor on a network model class. Index 16 builds a
 * SecureChannel, and 27 and 28 wrap an empty string and false. Every call repeats the lookup, so
 * nothing is cached here.
 */
package com.meltelin.passapp.network;

import com.meltelin.android.library.appinit.models.Codec;
import com.meltelin.android.library.appinit.models.OrganizationNetworkModel;
import com.meltelin.android.library.appinit.models.SiteNetworkModel;
import com.meltelin.android.library.appinit.models.UserNetworkModel;

import app.lazy.SecureChannel;

import app.widget.compat.ComposerHelpers;

import function.Action;

public final class SuppliedValueDispatcher implements Action {
  /**
   * This index picks the branch in invoke(). It never changes after construction.
   */
  public final int index;

  public SuppliedValueDispatcher(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke() {
    // Example: new SuppliedValueDispatcher(5).invoke() returns Intercom.stringListSerializer().
    // Index 29 or -1 falls through to the default.
    switch (this.index) {
      case 0: return GetIntercomsRequest.createObjectSerializer();
      case 1: return GetIntercomsResponse.intercomsSerializer();
      case 2: return GetLockdownResponse.lockdownsSerializer();
      case 3: return GetOrganizationConfigResponse.organizationConfigParamsSerializer();
      case 4: return GetUserProfileResponse.usersSerializer();
      case 5: return Intercom.stringListSerializer();
      case 6: return Intercom.cameraListSerializer();
      case 7: return Intercom.doorIdListSerializer();
      case 8: return Lockdown.buildingsSerializer();
      case 9: return Lockdown.userGroupsWithDisableAccessSerializer();
      case 10: return Lockdown.userGroupsWithEnableAccessSerializer();
      case 11: return PublicKeysResponse.keysSerializer();
      case 12: return UserProfile.photoUrlsSerializer();
      case 13: return UserProfile.accessMethodsSerializer();
      case 14: return UserProfile.userGroupsSerializer();
      case 15: return UserSchedule.eventListSerializer();
      // Unlike the other cases, this one creates a new object on every invoke().
      case 16: return new SecureChannel(0, 0);
      case 17: return Codec.serializer();
      case 18: return OrganizationNetworkModel.childSerializer();
      case 19: return SiteNetworkModel.getSiteIdsSerializer();
      case 20: return SiteNetworkModel.getSortedCamerasSerializer();
      case 21: return SiteNetworkModel.getDeprecatedCamerasSerializer();
      case 22: return SiteNetworkModel.getSensorsSerializer();
      case 23: return SiteNetworkModel.getAccessControllersSerializer();
      case 24: return SiteNetworkModel.getIntercomSerializer();
      case 25: return SiteNetworkModel.getGatewaySerializer();
      case 26: return UserNetworkModel.serializer();
      case 27: return ComposerHelpers.wrapValue("");
      case 28: return ComposerHelpers.wrapValue(Boolean.FALSE);
      // Any index outside 0–28 gives the same result as index 27.
      default: return ComposerHelpers.wrapValue("");
    }
  }
}

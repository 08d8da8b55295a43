/*
 * Combines a user profile, an organisation config and the current beacon list into an
 * UnlockStateSnapshot of four flags. invoke copies its three inputs into a new instance and runs
 * invokeSuspend straight away. invokeSuspend has no suspension point and returns the snapshot.
 * Both variants compute identical flags, and variant 1 only writes them inline.
 */
package app.sync3;

import app.coroutine.Continuation;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.functions.ValueQuadCallback;
import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.UnlockStateSnapshot;
import app.database.entities.UserProfileDatabaseModel;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class UnlockStateCombiner extends SuspendLambda implements ValueQuadCallback {

  /**
   * Set by invoke just before invokeSuspend runs. invokeSuspend reads all three without null
   * checks, so a null profile, config or list throws NullPointerException.
   */
  public UserProfileDatabaseModel userProfile;
  public OrganizationConfigDatabaseModel organizationConfig;
  public List beacons;
  public final int variant;

  public UnlockStateCombiner(final int arity, final Continuation continuation, final int variant) {
    super(arity, continuation);
    this.variant = variant;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (variant) {
      case 0:
        {
          UserProfileDatabaseModel profile = userProfile;
          OrganizationConfigDatabaseModel config = organizationConfig;
          Collection collection = beacons;
          ResultKt.throwOnFailure(result);
          // BLE needs both the organisation switch and the user's Bluetooth permission.
          boolean bleAllowed = config.allowsBleUnlock && profile.allowsBluetoothAccess;
          boolean mobileAllowed = profile.allowsMobileAccess;
          // One beacon entry gives true, and an empty list gives false.
          boolean hasBeacons = !collection.isEmpty();
          // NFC needs the user's NFC permission plus at least one of the two organisation NFC
          // modes. Example: allowsNfcAccess true, fast unlock false, normal unlock true gives
          // true.
          boolean nfcAllowed = profile.allowsNfcAccess && (config.allowsMobileNfcFastUnlock || config.allowsMobileNfcUnlock);
          return new UnlockStateSnapshot(bleAllowed, mobileAllowed, hasBeacons, nfcAllowed);
        }
      default:
        {
          UserProfileDatabaseModel profile = userProfile;
          OrganizationConfigDatabaseModel config = organizationConfig;
          Collection collection = beacons;
          ResultKt.throwOnFailure(result);
          return new UnlockStateSnapshot(config.allowsBleUnlock && profile.allowsBluetoothAccess, profile.allowsMobileAccess, !collection.isEmpty(), profile.allowsNfcAccess && (config.allowsMobileNfcFastUnlock || config.allowsMobileNfcUnlock));
        }
    }
  }

  @Override
  public final Object invoke(Object deviceState, Object organizationConfig, Object beacons, Object continuation) {
    int v = variant;
    UserProfileDatabaseModel profile = (UserProfileDatabaseModel) deviceState;
    OrganizationConfigDatabaseModel config = (OrganizationConfigDatabaseModel) organizationConfig;
    List list = (List) beacons;
    Continuation cont = (Continuation) continuation;
    switch (v) {
      case 0:
        {
          // A fresh instance per call keeps concurrent invocations from sharing the three input
          // fields.
          UnlockStateCombiner uSC = new UnlockStateCombiner(4, cont, 0);
          uSC.userProfile = profile;
          uSC.organizationConfig = config;
          uSC.beacons = list;
          return uSC.invokeSuspend(Unit.INSTANCE);
        }
      default:
        {
          UnlockStateCombiner uSC = new UnlockStateCombiner(4, cont, 1);
          uSC.userProfile = profile;
          uSC.organizationConfig = config;
          uSC.beacons = list;
          return uSC.invokeSuspend(Unit.INSTANCE);
        }
    }
  }
}

/*
 * Immutable pair of banner states for the access points screen, one for access points and one for
 * lockdown, with value equality and a bitmask copy helper.
 */
package app.accesspoints;

import app.expandable.BannerState;

public final class AccessPointsBannerState implements app.strings.UiState {
    public final BannerState accessPointsBannerState;
    public final BannerState lockdownBannerState;

    public AccessPointsBannerState(BannerState bannerState, BannerState bannerState2) {
        this.accessPointsBannerState = bannerState;
        this.lockdownBannerState = bannerState2;
    }

    /**
     * Each set bit of i keeps the existing field: bit 1 keeps the access points banner and bit 2
     * keeps the lockdown banner. Example: i = 2 replaces the access points banner with bannerState
     * and keeps state's lockdown banner.
     */
    public static AccessPointsBannerState copy(AccessPointsBannerState state, BannerState bannerState, BannerState bannerState2, int i) {
        if ((i & 1) != 0) {
            bannerState = state.accessPointsBannerState;
        }
        if ((i & 2) != 0) {
            bannerState2 = state.lockdownBannerState;
        }
        return new AccessPointsBannerState(bannerState, bannerState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessPointsBannerState)) {
            return false;
        }
        AccessPointsBannerState other = (AccessPointsBannerState) obj;
        return this.accessPointsBannerState.equals(other.accessPointsBannerState) && this.lockdownBannerState.equals(other.lockdownBannerState);
    }

    @Override
    public final int hashCode() {
        // The access points hash times 31, plus the lockdown hash, covering the same two fields
        // that equals compares.
        return this.lockdownBannerState.hashCode() + (this.accessPointsBannerState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccessPointsBannerState(accessPointsBannerState=" + this.accessPointsBannerState + ", lockdownBannerState=" + this.lockdownBannerState + ")";
    }
}

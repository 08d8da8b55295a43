/*
 * Immutable state of the products screen: navigation items, bottom bar, NFC bottom sheet, banner,
 * permission handler and two readiness flags. copy$default builds altered copies, which
 * ProductsStateUpdater uses to set a flag or swap the permission state. equals compares all seven
 * fields, and hashCode folds them with a multiplier of 31.
 */
package products;

import support.HashHelpers;

import app.expandable.BannerState;
import app.expandable.BottomNavigationBarState;

import app.nfc.NfcBottomSheetUiState;

import app.onboarding.PermissionHandlerState;

import app.strings.UiState;

import java.util.Objects;

import java.util.List;

public final class ProductsScreenUiState implements UiState {
    public final List navigationItems;
    public final BottomNavigationBarState navigationBarState;
    public final NfcBottomSheetUiState bottomSheetUiState;
    public final BannerState bannerState;
    public final PermissionHandlerState permissionHandlerState;
    /**
     * Becomes true through copy$default once cached linked accounts are non-empty.
     */
    public final boolean linkedAccountsReady;
    /**
     * Becomes true through copy$default once a cached profile has both a user id and an
     * organization id.
     */
    public final boolean profileCardReady;

    public ProductsScreenUiState(List list, BottomNavigationBarState bottomNavigationBarState, NfcBottomSheetUiState nfcBottomSheetUiState, BannerState bannerState, PermissionHandlerState permissionHandlerState, boolean z, boolean z2) {
        this.navigationItems = list;
        this.navigationBarState = bottomNavigationBarState;
        this.bottomSheetUiState = nfcBottomSheetUiState;
        this.bannerState = bannerState;
        this.permissionHandlerState = permissionHandlerState;
        this.linkedAccountsReady = z;
        this.profileCardReady = z2;
    }

    // A set bit in the mask keeps the current value; a cleared bit takes the argument, or true for the two flags.
    public static ProductsScreenUiState copy$default(ProductsScreenUiState productsScreenUiState, BottomNavigationBarState bottomNavigationBarState, NfcBottomSheetUiState nfcBottomSheetUiState, PermissionHandlerState permissionHandlerState, int i) {
        // navigationItems and bannerState are always taken from the source, whatever bits 1 and 8
        // hold.
        List list = productsScreenUiState.navigationItems;
        if ((i & 2) != 0) {
            bottomNavigationBarState = productsScreenUiState.navigationBarState;
        }
        if ((i & 4) != 0) {
            nfcBottomSheetUiState = productsScreenUiState.bottomSheetUiState;
        }
        BannerState bannerState = productsScreenUiState.bannerState;
        if ((i & 16) != 0) {
            permissionHandlerState = productsScreenUiState.permissionHandlerState;
        }
        // Worked example: mask 95 has every bit but 32 set, so only linkedAccountsReady changes,
        // to true. Mask 47 clears 16 and 64, so the permission state is replaced and
        // profileCardReady becomes true.
        return new ProductsScreenUiState(list, bottomNavigationBarState, nfcBottomSheetUiState, bannerState, permissionHandlerState, (i & 32) != 0 ? productsScreenUiState.linkedAccountsReady : true, (i & 64) != 0 ? productsScreenUiState.profileCardReady : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductsScreenUiState) {
                ProductsScreenUiState productsScreenUiState = (ProductsScreenUiState) obj;
                // The five object fields use their own equals and the two flags compare by value;
                // a single mismatch returns false.
                if (this.navigationItems.equals(productsScreenUiState.navigationItems) && this.navigationBarState.equals(productsScreenUiState.navigationBarState) && this.bottomSheetUiState.equals(productsScreenUiState.bottomSheetUiState) && this.bannerState.equals(productsScreenUiState.bannerState) && this.permissionHandlerState.equals(productsScreenUiState.permissionHandlerState) && this.linkedAccountsReady == productsScreenUiState.linkedAccountsReady && this.profileCardReady == productsScreenUiState.profileCardReady) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds from navigationItems outward, multiplying each running sum by 31. The permission
        // handler contributes only its organization id, through Objects.hashCode, which maps a
        // null id to 0. profileCardReady is added last with no multiplier.
        return Boolean.hashCode(this.profileCardReady) + HashHelpers.mixBoolean(HashHelpers.mixInt(Objects.hashCode(this.permissionHandlerState.getOrganizationId()), (this.bannerState.hashCode() + ((this.bottomSheetUiState.hashCode() + ((this.navigationBarState.hashCode() + (this.navigationItems.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31, this.linkedAccountsReady);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("ProductsScreenUiState(navigationItems=");
        r.append(this.navigationItems);
        r.append(", navigationBarState=");
        r.append(this.navigationBarState);
        r.append(", bottomSheetUiState=");
        r.append(this.bottomSheetUiState);
        r.append(", bannerState=");
        r.append(this.bannerState);
        r.append(", permissionHandlerState=");
        r.append(this.permissionHandlerState);
        // The flag labels carry a leading underscore that the field names lack.
        r.append(", _linkedAccountsReady=");
        r.append(this.linkedAccountsReady);
        r.append(", _profileCardReady=");
        return r.append(this.profileCardReady).append(")").toString();
    }
}

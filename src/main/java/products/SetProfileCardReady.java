/*
 * State-update function that decides whether the bottom navigation bar shows the doors and
 * intercoms entries, from three flags fixed at construction. It changes the received state's bar
 * in place and returns the same object.
 */
package products;

import kotlin.jvm.functions.Function1;

import app.expandable.BottomNavigationBarState;

public final class SetProfileCardReady implements Function1 {
    public final boolean bannerVisible;
    public final boolean linkedAccountsReady;
    public final boolean profileCardReady;

    /**
     * The arguments are assigned in a different order from the field declarations: the second is
     * the banner flag and the third is the profile card flag.
     */
    public SetProfileCardReady(boolean z, boolean z2, boolean z3) {
        this.linkedAccountsReady = z;
        this.bannerVisible = z2;
        this.profileCardReady = z3;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductsScreenUiState productsScreenUiState = (ProductsScreenUiState) obj;
        BottomNavigationBarState bottomNavigationBarState = productsScreenUiState.navigationBarState;
        boolean z = this.linkedAccountsReady;
        boolean z2 = this.bannerVisible;
        boolean z3 = this.profileCardReady;
        // Doors stays unless the profile card is ready while neither linked accounts nor the
        // banner are. For example, flags (false, false, true) remove it, while (false, false,
        // false) and (true, false, true) keep it.
        if (z || z2 || !z3) {
            ProductsMenuKey.menuItems.getClass();
            bottomNavigationBarState.addOptionalItem(ProductsMenuItems.doorsMenuItem);
        } else {
            ProductsMenuKey.menuItems.getClass();
            bottomNavigationBarState.removeOptionalItem(ProductsMenuItems.doorsMenuItem);
        }
        // Intercoms depends on the profile card flag alone.
        if (z3) {
            ProductsMenuKey.menuItems.getClass();
            bottomNavigationBarState.addOptionalItem(ProductsMenuItems.intercomsMenuItem);
        } else {
            ProductsMenuKey.menuItems.getClass();
            bottomNavigationBarState.removeOptionalItem(ProductsMenuItems.intercomsMenuItem);
        }
        return productsScreenUiState;
    }
}

/*
 * State-update function that shows or hides the lockdowns entry in the bottom navigation bar,
 * according to the flag fixed at construction. It changes the BottomNavigationBarState inside the
 * received state in place and returns that same state object rather than a copy.
 */
package products;

import kotlin.jvm.functions.Function1;

import app.expandable.BottomNavigationBarState;

public final class SetLinkedAccountsReady implements Function1 {
    public final boolean ready;

    public SetLinkedAccountsReady(boolean z) {
        this.ready = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductsScreenUiState productsScreenUiState = (ProductsScreenUiState) obj;
        BottomNavigationBarState bottomNavigationBarState = productsScreenUiState.navigationBarState;
        boolean z = this.ready;
        if (z) {
            // The getClass call only dereferences the annotation's singleton constant; the entry
            // itself is read from the static field.
            ProductsMenuKey.menuItems.getClass();
            bottomNavigationBarState.addOptionalItem(ProductsMenuItems.lockdownsMenuItem);
        } else {
            ProductsMenuKey.menuItems.getClass();
            bottomNavigationBarState.removeOptionalItem(ProductsMenuItems.lockdownsMenuItem);
        }
        return productsScreenUiState;
    }
}

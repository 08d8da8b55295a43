/*
 * Holds the bottom-navigation entries the products screen can show as shared constants on a
 * singleton. Each entry pairs a route key with a title string resource, an icon resource and two
 * integers.
 */
package products;

import com.meltelin.MeltelinPass.R;

import app.expandable.BottomNavigationItem;

public final class ProductsMenuItems {
    public static final ProductsMenuItems INSTANCE = new ProductsMenuItems();
    /**
     * SetLinkedAccountsReady and SetProfileCardReady add and remove these same instances on the
     * bar, so they must stay single shared objects.
     */
    public static final BottomNavigationItem profileMenuItem = new BottomNavigationItem("profile_menu_item", R.string.profile_screen_title, R.drawable.ic_profile_menu, 3, 0);
    public static final BottomNavigationItem doorsMenuItem = new BottomNavigationItem("doors_menu_item", R.string.access_points_screen_title, R.drawable.ic_doors_menu, 0, 3);
    public static final BottomNavigationItem intercomsMenuItem = new BottomNavigationItem("intercoms_menu_item", R.string.intercoms_screen_title, R.drawable.ic_intercoms_menu, 2, 2);
    public static final BottomNavigationItem lockdownsMenuItem = new BottomNavigationItem("lockdowns_menu_item", R.string.lockdowns_title, R.drawable.ic_lockdowns_menu, 1, 1);
}

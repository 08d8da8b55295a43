/*
 * Runtime-retained annotation whose menuItems constant gives code a handle on the
 * ProductsMenuItems singleton.
 */
package products;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProductsMenuKey {
    ProductsMenuItems menuItems = ProductsMenuItems.INSTANCE;
}

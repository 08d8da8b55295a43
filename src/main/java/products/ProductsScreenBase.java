/*
 * Empty abstract base for products screen events, giving subclasses the UiEvent type.
 */
package products;

import app.strings.UiEvent;

public abstract class ProductsScreenBase implements UiEvent {
}

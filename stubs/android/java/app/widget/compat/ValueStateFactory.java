// Adapter for a renamed library class: androidx.compose.runtime.ProvidableCompositionLocal (as runtime.LocalValue).
package app.widget.compat;

import androidx.compose.runtime.CompositionLocal;
import runtime.LocalValue;

public class ValueStateFactory extends LocalValue {
    public ValueStateFactory(CompositionLocal local) {
        super(local);
    }
}

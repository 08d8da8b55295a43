// Adapter for a renamed library class: androidx.compose.runtime.CompositionLocalAccessorScope (the scope a computed
// composition-local default reads other locals in).
package composition;

import androidx.compose.runtime.CompositionLocalAccessorScope;

public interface ComposeLayoutHost extends CompositionLocalAccessorScope {
}

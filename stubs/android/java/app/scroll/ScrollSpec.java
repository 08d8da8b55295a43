// Adapter for a renamed library class: Compose foundation's BringIntoViewSpec (how far a scroll container moves to bring
// a child into view; its Companion is the library's).
package app.scroll;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public interface ScrollSpec extends BringIntoViewSpec {
}

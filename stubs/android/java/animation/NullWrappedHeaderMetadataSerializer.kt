// Adapter for a renamed library class: androidx.compose.foundation.layout.PaddingValues.
package animation

import androidx.compose.foundation.layout.PaddingValues

interface NullWrappedHeaderMetadataSerializer : PaddingValues

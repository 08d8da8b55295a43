// Adapter: navigation.GraphBuilder is androidx.navigation.NavGraphBuilder; it wraps the builder
// that the library hands to a NavHost or navigation(...) block.
package navigation

import androidx.navigation.NavGraphBuilder

class GraphBuilder(val builder: NavGraphBuilder)

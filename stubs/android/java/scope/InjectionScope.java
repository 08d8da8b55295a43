// Adapter for a renamed library class: androidx.lifecycle.ViewModelProvider.Factory (the one a screen's view model is built with).
package scope;

import androidx.lifecycle.ViewModelProvider;

public interface InjectionScope extends ViewModelProvider.Factory {}

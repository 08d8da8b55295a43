package routing;

import androidx.lifecycle.ViewModel;

/** routing.RouteStore: navigation's NavControllerViewModel under its renamed name (a view model made by its factory's initializer). */
public final class RouteStore extends ViewModel {
}

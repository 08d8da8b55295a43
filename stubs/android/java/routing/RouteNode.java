package routing;

/** routing.RouteNode: navigation's NavDestination under its renamed name; parent is the graph that holds it. */
public class RouteNode {
    public RouteGraph parent;
}

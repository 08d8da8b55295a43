package routing;

import sparse.IntKeyedMap;

/** routing.RouteGraph: navigation's NavGraph under its renamed name; its children keyed by id, with the start destination's id as the map's start key. */
public class RouteGraph extends RouteNode {
    public final IntKeyedMap children = new IntKeyedMap();
}

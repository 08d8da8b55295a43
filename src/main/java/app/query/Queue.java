package app.query;

/**
 * The companion of Environment (Environment.lookup). It has no members; EnvironmentFlows only
 * touches it so that Environment is initialised before its DEFAULT is read.
 */
public final class Queue {
}

package info;

/**
 * Interface constant that gives implementers the shared Defaults instance.
 */
public interface DefaultsHolder {

    Defaults defaults = Defaults.instance;
}

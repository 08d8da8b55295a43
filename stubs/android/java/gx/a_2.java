// Stand-in for kotlinx-datetime's internal field accessor interface under its R8 name: k sets a parsed field of a container
// (trySetWithoutReassigning) and gives the value already there when it differs, else null.
package gx;

public interface a_2 {
    Object k(Object container, Object newValue);
}

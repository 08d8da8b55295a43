/*
 * Value object that names a field and attaches a map of properties to it. ofName gives a
 * descriptor with an empty map. Two descriptors are equal only when both name and properties are
 * equal, and hashCode combines the same two parts, so equal descriptors hash alike.
 */
package app.fieldwriter;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public static FieldDescriptor ofName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FieldDescriptor) {
                FieldDescriptor that = (FieldDescriptor) o;
                return name.equals(that.name) &&
                       properties.equals(that.properties);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 31 * name.hashCode() + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, without their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + '}';
    }
}

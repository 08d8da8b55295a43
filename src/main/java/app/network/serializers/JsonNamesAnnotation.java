/*
 * Provides a runtime instance of the JsonNames annotation so a serializer descriptor can carry
 * alternative JSON keys for a field, as NetworkErrorResponseSerializer does with "id". Every
 * method switches on kind, but the two branches of each switch behave identically, so kind never
 * changes a result. Equality and hashing go by the contents of the names array rather than its
 * identity, which is how annotation instances compare.
 */
package app.network.serializers;

import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

import strings.StringConcat;

public final class JsonNamesAnnotation implements JsonNames {
    public final int kind;
    /**
     * Stored as passed, not copied, and returned as is by names(), so callers share the same
     * array.
     */
    public final String[] names;

    public JsonNamesAnnotation(String[] names, int kind) {
        this.kind = kind;
        this.names = names;
    }

    @Override
    public final Class annotationType() {
        switch (kind) {
            case 0:
                return JsonNames.class;
            default:
                return JsonNames.class;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                if (!(obj instanceof JsonNames)) {
                    return false;
                }
                JsonNames jsonNames = (JsonNames) obj;
                // Any JsonNames, including one the runtime builds from a real annotation, is equal
                // when its names array holds the same strings in the same order.
                return Arrays.equals(this.names, jsonNames.names());
            default:
                if (!(obj instanceof JsonNames)) {
                    return false;
                }
                JsonNames otherNames = (JsonNames) obj;
                return Arrays.equals(this.names, otherNames.names());
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        switch (kind) {
            case 0:
                hashCode = Arrays.hashCode(this.names);
                return hashCode ^ 0x17afccb8;
            default:
                hashCode = Arrays.hashCode(this.names);
                return hashCode ^ 0x17afccb8;
        }
    }

    @Override
    public final String[] names() {
        switch (kind) {
            case 0:
                return this.names;
            default:
                return this.names;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return StringConcat.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
            default:
                return StringConcat.concat("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
        }
    }
}

/*
 * Holds one kotlinx.serialization Json instance in a final field.
 */
package intercom;

import kotlinx.serialization.json.Json;

public final class JsonHolder {
    public final Json json;

    public JsonHolder(Json json) {
        this.json = json;
    }
}

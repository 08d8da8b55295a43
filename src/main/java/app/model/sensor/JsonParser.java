/*
 * Builds a SensorReading from a JSON object and a ParseContext; may throw JSONException.
 */
package app.model.sensor;

import session.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
    SensorReading parse(ParseContext context, JSONObject json) throws JSONException;
}

package app.json2;

import app.io.Timeout;
import app.jsonbind.JsonElementAdapter;
import app.jsonstream.JsonWriter2;
import app.util.Logger2;

import java.io.IOException;

import org.webrtc.h_2;

/**
 * A class representing an element of Json. It could either be a {@link JsonObject2}, a
 * {@link JsonArray2}, a {@link JsonPrimitive} or a {@link JsonNull2}.
 *
 */
public abstract class JsonElement2 {

  /**
   * Provides a human readable description of the Json element depending on it's type.
   *
   * @return a description of the element.
   */
  @Override
  public final String toString() {
    // This writes the element as JSON into a StringBuilder. An IOException goes to
    // Logger2.rethrow, and null is returned only if that call returns.
    try {
      StringBuilder sb = new StringBuilder ();
      Timeout outputStream = new Timeout(sb);
      JsonWriter2 jsonWriter = new JsonWriter2 (outputStream);
      jsonWriter.mode = 1;
      JsonElementAdapter.write (jsonWriter, this);
      return sb.toString ();
    } catch (IOException e) {
      Logger2.rethrow (e);
      return null;
    }
  }

  /**
   * convenience method to get this element as a {@link JsonObject2}.
   *
   * @return get this element as a {@link JsonObject2}.
   */
  public final JsonObject2 getAsJsonObject() {
    // The element is cast only when its runtime type matches. Otherwise h_2.r is called with this
    // element and a message, and null is returned if that call returns.
    if (this instanceof JsonObject2) {
      return (JsonObject2) this;
    }
    h_2.r (this, "Not a JSON Object: ");
    return null;
  }

  /**
   * convenience method to get this element as a {@link JsonArray2}.
   *
   * @return get this element as a {@link JsonArray2}.
   */
  public final JsonArray2 getAsJsonArray() {
    // This works the same way as getAsJsonObject, but for arrays.
    if (this instanceof JsonArray2) {
      return (JsonArray2) this;
    }
    h_2.r (this, "Not a JSON Array: ");
    return null;
  }

  /**
   * convenience method to get this element as a boolean value.
   *
   * @return get this element as a primitive boolean value.
   * @throws UnsupportedOperationException if the element is of another type.
   */
  public boolean getAsBoolean() {
    // These base getters throw an exception naming the concrete class. Subclasses override only
    // the conversions they support, and JsonNull2 overrides none.
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * convenience method to get this element as a {@link Number}.
   *
   * @return get this element as a {@link Number}.
   * @throws UnsupportedOperationException if the element is of another type.
   */
  public Number getAsNumber() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * convenience method to get this element as a {@link String}.
   *
   * @return get this element as a {@link String}.
   * @throws UnsupportedOperationException if the element is of another type.
   */
  public String getAsString() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * convenience method to get this element as a primitive int value.
   *
   * @return get this element as a primitive int value.
   * @throws UnsupportedOperationException if the element is of another type.
   */
  public int getAsInt() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }

  /**
   * convenience method to get this element as a primitive long value.
   *
   * @return get this element as a primitive long value.
   * @throws UnsupportedOperationException if the element is of another type.
   */
  public long getAsLong() {
    throw new UnsupportedOperationException(getClass().getSimpleName());
  }
}

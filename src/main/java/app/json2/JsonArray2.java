package app.json2;

import app.util.Logger2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A class representing an array
 *
 */

public final class JsonArray2 extends JsonElement2 implements Iterable {

  /**
   * add and addString store JsonNull2.INSTANCE in place of null.
   */
  public final ArrayList elements;

  public JsonArray2() {
    elements = new ArrayList();
  }

  public JsonArray2(int capacity) {
    elements = new ArrayList(
       capacity);
  }

  /**
   * The scalar getters read the only element. An array of any other size fails in
   * getSingleElement.
   */
  @Override
  public boolean getAsBoolean() {
    return getSingleElement().getAsBoolean();
  }

  @Override
  public int getAsInt() {
    return getSingleElement().getAsInt();
  }

  @Override
  public long getAsLong() {
    return getSingleElement().getAsLong();
  }

  @Override
  public Number getAsNumber() {
    return getSingleElement().getAsNumber();
  }

  @Override
  public String getAsString() {
    return getSingleElement().getAsString();
  }

  /**
   * Adds the specified string to self.
   *
   * @param string the string that needs to be added to the array.
   */
  public void addString(String string) {
    elements.add(string == null ? JsonNull2.INSTANCE : new JsonPrimitive(string));
  }

  /**
   * Adds the specified element to self.
   *
   * @param element the element that needs to be added to the array.
   */
  public void add(JsonElement2 element) {
    if (element == null) {
      element = JsonNull2.INSTANCE;
    }
    elements.add(element);
  }

  /**
   * For sizes 0 or 2 and up this reports an illegal state, and returns null only if that call
   * returns.
   */
  public JsonElement2 getSingleElement() {
    int size = elements.size ();
    if (size == 1) {
      return (JsonElement2) elements.get (0);
    }
    Logger2.illegalState("Array must have size 1, but has size " + size);
    return null;
  }

  @Override
  public boolean equals(Object o) {
    // Arrays are equal when their elements are equal in the same order, which matches hashCode
    // over the same list.
    return o == this || o instanceof JsonArray2
       && ((JsonArray2) o).elements.equals(elements);
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public Iterator iterator() {
    return elements.iterator();
  }
}

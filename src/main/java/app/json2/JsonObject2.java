package app.json2;

import app.jsoninternal.MemberMap;

/**
 * A class representing an object.
 *
 */
public final class JsonObject2 extends JsonElement2 {

  /**
   * Member values are added only through the add methods, so get can cast them to JsonElement2.
   */
  public final MemberMap members = new MemberMap();

  /**
   * Adds a member, which is a name-value pair, to self. The name must be a {@link String}, but the
   * value can be an arbitrary {@link JsonElement2}, thereby allowing you to build a full tree of
   * json objects.
   *
   * @param property name of the member.
   * @param value the member object.
   */
  public void add(String property, JsonElement2 value) {
    // A null value is stored as JsonNull2.INSTANCE. Reading that member back then gives an element
    // rather than null, which tells it apart from an absent name.
    if (value == null) {
      value = JsonNull2.INSTANCE;
    }
    members.put(property, value);
  }

  /**
   * Convenience method to add a {@link Boolean} member. The specified value is converted to a
   *{@link JsonNull2} if it is null.
   *
   * @param property name of the member.
   * @param value the {@link Boolean} value associated with the member.
   */
  public void addBoolean(String property, Boolean value) {
    add(property, value == null ? JsonNull2.INSTANCE : new JsonPrimitive(value));
  }

  /**
   * Convenience method to add a {@link String} member. The specified value is converted to a
   * {@link JsonNull2} if it is null.
   *
   * @param property name of the member.
   * @param value the {@link String} value associated with the member.
   */
  public void addString(String property, String value) {
    add(property, value == null ? JsonNull2.INSTANCE : new JsonPrimitive(value));
  }

  /**
   * Convenience method to add a {@link Number} member. The specified value is converted to a
   * {@link JsonNull2} if it is null.
   *
   * @param property name of the member.
   * @param value the {@link Number} value associated with the member.
   */
  public void addNumber(Number value, String property) {
    // The argument order is value first, then name, unlike addBoolean and addString. Swapping them
    // fails to compile because Number and String are distinct types.
    add(property, value == null ? JsonNull2.INSTANCE : new JsonPrimitive(value));
  }

  /**
   * Returns the member with the specified property
   *
   * @param property the property of the member
    * @return the member with the specified property
   */
  public JsonElement2 get(String property) {
    return (JsonElement2) members.get(property);
  }

  @Override
  public boolean equals(Object o) {
    // Objects are equal when their member maps are equal, which matches hashCode over the same
    // map.
    return (o == this)
            || (o instanceof JsonObject2
            && ((JsonObject2) o).members.equals(members));
  }

  @Override
  public int hashCode() {
    return members.hashCode();
  }
}

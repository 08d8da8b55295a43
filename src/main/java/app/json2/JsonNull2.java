package app.json2;

/**
 * The representation of {@code null} for Json Elements.
 */
public final class JsonNull2 extends JsonElement2 {

  /**
   * singleton instance of {@code JsonNull2}
   */
  public static final JsonNull2 INSTANCE = new JsonNull2();

  @Override
  public boolean equals(Object o) {
    // Every JsonNull2 equals every other, so the hash is a per-class constant to match.
    return o instanceof JsonNull2;
  }

  @Override
  public int hashCode() {
    return JsonNull2.class.hashCode();
  }
}

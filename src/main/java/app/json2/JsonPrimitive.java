/*
 * Wraps one JSON scalar, a String, Number or Boolean, and converts between these on request. The
 * numeric getters parse strings, and getAsNumber wraps a string in LazyNumber. equals compares
 * numbers by value across types: integrals as longs or BigIntegers, two BigDecimals with
 * compareTo, and other numbers as doubles, where two NaNs match. hashCode uses the double value,
 * so numbers that compare equal hash alike.
 */
package app.json2;

import app.errors.Failures;
import app.jsoninternal.LazyNumber;
import app.worker.CallIdUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing json primitives. It can be one of the following:
 * <ul>
 *   <li>{@link String}</li>
 *   <li>{@code Number}</li>
 *   <li>{@code Boolean}</li>
 * </ul>
 *
 */
public final class JsonPrimitive extends JsonElement2 {

  /**
   * Can be a {@link String}, a {@link Number} or a {@link Boolean}.
   */
  public final Serializable value;

  /**
   * Each constructor rejects null through requireNonNull, so value is set once and is never null.
   */
  public JsonPrimitive(Number value) {
    this.value = Objects.requireNonNull(value);
  }

  public JsonPrimitive(Boolean value) {
    this.value = Objects.requireNonNull(value);
  }

  public JsonPrimitive(String value) {
    this.value = Objects.requireNonNull(value);
  }

  @Override
  public boolean getAsBoolean() {
    // A string goes through Boolean.parseBoolean: "TRUE" gives true, and anything other than
    // "true" in some letter case gives false.
    return (value instanceof Boolean) ? (Boolean) value : Boolean.parseBoolean(getAsString());
  }

  @Override
  public int getAsInt() {
    // A value that is not a number is parsed from its string form. "12" gives 12, while "abc" or a
    // Boolean throws NumberFormatException.
    return (value instanceof Number) ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  /** Returns true if the primitive's value is an integral number. */
  public static boolean isIntegral(JsonPrimitive primitive) {
    Serializable primitiveValue = primitive.value;
    // Double, Float and BigDecimal are left out, so Double 1.0 is not integral even though its
    // value is whole.
    return primitiveValue instanceof Number
        && (primitiveValue instanceof BigInteger
            || primitiveValue instanceof Long
            || primitiveValue instanceof Integer
            || primitiveValue instanceof Short
            || primitiveValue instanceof Byte);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || JsonPrimitive.class != obj.getClass()) {
      return false;
    }
    JsonPrimitive that = (JsonPrimitive) obj;
    if (this.value == null) {
      return that.value == null;
    }
    if (isIntegral(this) && isIntegral(that)) {
      // BigInteger can exceed the long range, so if either side is a BigInteger both are compared
      // as BigInteger. Otherwise long values suffice, for example Integer 5 equals Long 5.
      if (value instanceof BigInteger || that.value instanceof BigInteger) {
        return getAsBigInteger().equals(that.getAsBigInteger());
      }
      return this.getAsNumber().longValue() == that.getAsNumber().longValue();
    }
    if (value instanceof Number && that.value instanceof Number) {
      if (value instanceof BigDecimal && that.value instanceof BigDecimal) {
        BigDecimal dec1 =
            value instanceof BigDecimal
                ? (BigDecimal) value
                : CallIdUtils.parseBigDecimal(getAsString());
        BigDecimal dec2 =
            that.value instanceof BigDecimal
                ? (BigDecimal) that.value
                : CallIdUtils.parseBigDecimal(that.getAsString());
        return dec1.compareTo(dec2) == 0;
      }
      // Mixed numbers end up here, such as Integer 1 against Double 1.0, and compare as doubles:
      // 1.0 == 1.0 gives true.
      double thisDouble = value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
      double thatDouble = that.value instanceof Number ? that.getAsNumber().doubleValue() : Double.parseDouble(that.getAsString());
      // NaN != NaN under ==, so two NaN values are matched explicitly.
      return (thisDouble != thatDouble) ? Double.isNaN(thisDouble) && Double.isNaN(thatDouble) : true;
    }
    // Strings and Booleans compare with their own equals, so the string "1" never equals the
    // number 1.
    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    if (this.value == null) {
      return 31;
    }
    // Integral values hash their double's bits, the two 32-bit halves XORed together, as equals
    // compares them with other numbers as doubles: Integer 1 and Double 1.0 get the same hash.
    if (isIntegral(this)) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    // Non-integral numbers fold their double bits the same way, so the hash follows numeric value.
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  @Override
  public long getAsLong() {
    return (value instanceof Number) ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof String) {
      // A string value comes back wrapped in LazyNumber, and this method does not parse it.
      return new LazyNumber((String) value);
    }
    // A Boolean value reaches this branch.
    Failures.fail("Primitive is neither a number nor a string");
    return null;
  }

  @Override
  public String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else if (value instanceof String) {
      return (String) value;
    } else {
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }

  /**
   * Integral values other than BigInteger widen through long. Any other value is read as a string,
   * passed to CallIdUtils.checkNumber and then parsed, so "123" gives 123.
   */
  public BigInteger getAsBigInteger() {
    if (value instanceof BigInteger) {
      return (BigInteger) value;
    } else if (isIntegral(this)) {
      return BigInteger.valueOf(getAsNumber().longValue());
    }
    String s = getAsString();
    CallIdUtils.checkNumber(s);
    return new BigInteger(s);
  }
}

/*
 * Defines two long duration constants, a timeout and a retry delay, each built the same way from
 * 60 seconds.
 */
package app.config;

import pw.d_2;

public abstract class Timeouts {

  public static final long ONE_MINUTE_TIMEOUT;

  public static final long ONE_MINUTE_RETRY_DELAY;

  static {
    pw.a_2 durationConverter = pw.b_2.P;
    d_2 timeUnit2 = d_2.SECONDS;
    ONE_MINUTE_TIMEOUT = gq.a_2.w0(60, timeUnit2);
    ONE_MINUTE_RETRY_DELAY = gq.a_2.w0(60, timeUnit2);
  }
}

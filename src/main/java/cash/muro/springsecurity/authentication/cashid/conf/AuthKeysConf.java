/*
 * Holds two settings as a Spring component: a duration and an int, readable and replaceable
 * through the getters, the setters or the two-argument constructor.
 */
package cash.muro.springsecurity.authentication.cashid.conf;

import java.time.Duration;

import org.springframework.stereotype.Component;

@Component
public class AuthKeysConf {

  /**
   * 30000 ms is 30 seconds; the no-argument constructor keeps this default and the 48 below.
   */
  private Duration timeToExpire = Duration.ofMillis(30000L);

  private int bits = 48;

  public AuthKeysConf() {
  }

  /**
   * Values are stored as given, with no checks, so a null duration or a negative count is
   * accepted.
   */
  public AuthKeysConf(final Duration timeToExpire, final int bits) {
    this.timeToExpire = timeToExpire;
    this.bits = bits;
  }

  public Duration getTimeToExpire() {
    return timeToExpire;
  }

  public int getBits() {
    return bits;
  }

  public void setTimeToExpire(final Duration timeToExpire) {
    this.timeToExpire = timeToExpire;
  }

  public void setBits(final int bits) {
    this.bits = bits;
  }
}

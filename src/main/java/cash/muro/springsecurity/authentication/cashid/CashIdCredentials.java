/*
 * Pairs an address with an expiry instant fixed once, at construction, from the current clock. It
 * also carries a validated flag that starts false and can only be set to true.
 */
package cash.muro.springsecurity.authentication.cashid;

import java.time.Duration;
import java.time.Instant;

public class CashIdCredentials {

  private final String address;

  private final Instant expiry;

  private boolean validated;

  public CashIdCredentials(final String address, final Duration timeToExpire) {
    this.address = address;
    expiry = Instant.now().plus(timeToExpire);
  }

  public String getAddress() {
    return address;
  }

  public boolean isExpired() {
    // Counts as expired once the current time reaches the expiry, so a zero duration is expired
    // immediately.
    return !Instant.now().isBefore(expiry);
  }

  public boolean isValidated() {
    return validated;
  }

  public void validate() {
    validated = true;
  }
}

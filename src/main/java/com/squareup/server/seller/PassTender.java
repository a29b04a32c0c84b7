/*
 * Immutable wallet-pass tender holding a token and a boxed scanned flag, compared and hashed on
 * both fields.
 */
package com.squareup.server.seller;

import com.squareup.util.Objects;

public final class PassTender {

  /** The wallet token */
  public final String token;
  /** Whether the wallet token was scanned rather than keyed. */
  public final Boolean scanned;

  /**
   * scanned is a Boolean, so null is allowed. In equals, null counts as different from both true
   * and false.
   */
  public PassTender(String token, Boolean scanned) {
    this.token = token;
    this.scanned = scanned;
  }

  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof PassTender)) return false;
    PassTender them = (PassTender) o;
    return Objects.equal(token, them.token)
        && Objects.equal(scanned, them.scanned);
  }

  @Override public int hashCode() {
    return Objects.hashCode(token, scanned);
  }
}

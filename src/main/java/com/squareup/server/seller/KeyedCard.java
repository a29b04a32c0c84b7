/*
 * Immutable value for a hand-entered card: account number, expiration, security code and postal
 * code, stored exactly as passed. equals and hashCode use all four fields, null-safe, so two
 * instances holding the same values match.
 */
package com.squareup.server.seller;

import com.squareup.util.Objects;

public final class KeyedCard {
  public final String unencrypted_pan;
  public final String expiration;
  public final String security_code;
  public final String postal_code;

  /**
   * No argument is checked, so any field may be null.
   */
  public KeyedCard(String unencryptedPan, String expiration, String securityCode,
      String postalCode) {
    this.unencrypted_pan = unencryptedPan;
    this.expiration = expiration;
    this.security_code = securityCode;
    this.postal_code = postalCode;
  }

  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof KeyedCard)) return false;
    KeyedCard them = (KeyedCard) o;
    return Objects.equal(unencrypted_pan, them.unencrypted_pan)
        && Objects.equal(expiration, them.expiration)
        && Objects.equal(security_code, them.security_code)
        && Objects.equal(postal_code, them.postal_code);
  }

  /**
   * Built from the same four fields as equals, so equal objects get equal hashes.
   */
  @Override public int hashCode() {
    return Objects.hashCode(unencrypted_pan, expiration, security_code, postal_code);
  }
}

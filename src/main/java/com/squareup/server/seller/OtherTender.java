/*
 * Tender paid by another method: an OtherTenderType plus a free-text note, compared and hashed on
 * both fields with null-safe Objects helpers.
 */
package com.squareup.server.seller;

import com.squareup.server.account.status.OtherTenderType;
import com.squareup.util.Objects;

public class OtherTender {
  public final OtherTenderType type;
  public final String note;

  /**
   * Neither argument is checked, so type or note may be null.
   */
  public OtherTender(OtherTenderType type, String note) {
    this.type = type;
    this.note = note;
  }

  @Override public boolean equals(Object o) {
    if (o == null || !(o instanceof OtherTender)) return false;
    OtherTender them = (OtherTender) o;
    return Objects.equal(type, them.type)
        && Objects.equal(note, them.note);
  }

  @Override public int hashCode() {
    return Objects.hashCode(type, note);
  }
}

/*
 * Holds formatted refund lines and prints them after a divider. Each refund gets a
 * title-and-amount line, with its date beneath when present. renderBitmap prints nothing for a
 * null or empty list, and puts medium spaces between refunds but not after the last one.
 */
package com.squareup.print.sections;

import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.util.Objects;

import java.util.Iterator;
import java.util.List;

/**
 * Receipt section that lists information about all successful refunds.
 */
public class RefundsSection {

  /**
   * May be null; equals, hashCode and renderBitmap all handle that case.
   */
  public final List<RefundSection> successfulRefunds;

  public RefundsSection(List<RefundSection> successfulRefunds) {
    this.successfulRefunds = successfulRefunds;
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    RefundsSection that = (RefundsSection) o;

    return successfulRefunds != null ? successfulRefunds.equals(that.successfulRefunds)
        : that.successfulRefunds == null;
  }

  @Override public int hashCode() {
    return successfulRefunds != null ? successfulRefunds.hashCode() : 0;
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    if (successfulRefunds == null || successfulRefunds.isEmpty()) {
      return;
    }

    builder.mediumSpace();
    builder.lightDivider();
    builder.smallSpace();

    // An explicit iterator lets the loop check hasNext so that no space is added after the last
    // refund.
    Iterator<? extends RefundSection> iter = this.successfulRefunds.iterator();
    while (iter.hasNext()) {
      RefundSection pair = iter.next();

      // The reason is the title and the preformatted negative amount sits on the right.
      builder.titleAndAmount(pair.reason, pair.negativeRefundAmount);
      if (pair.createdAtDate != null) {
        builder.fullWidthText(pair.createdAtDate);
      }

      if (iter.hasNext()) {
        builder.mediumSpace();
      }
    }
  }

  /**
   * Preformatted strings for one refund. createdAtDate may be null, in which case no date line is
   * printed.
   */
  public static class RefundSection {
    public final String createdAtDate;
    public final String negativeRefundAmount;
    public final String reason;

    public RefundSection(String createdAtDate, String negativeRefundAmount, String reason) {
      this.createdAtDate = createdAtDate;
      this.negativeRefundAmount = negativeRefundAmount;
      this.reason = reason;
    }

    @Override public int hashCode() {
      return Objects.hashCode(createdAtDate, negativeRefundAmount, reason);
    }

    /**
     * A null argument fails the instanceof check and returns false. The fields are compared with
     * Objects.equal, which accepts nulls.
     */
    @Override public boolean equals(Object o) {
      if (!(o instanceof RefundSection)) {
        return false;
      }

      RefundSection that = (RefundSection) o;

      return Objects.equal(this.createdAtDate, that.createdAtDate)
          && Objects.equal(this.negativeRefundAmount, that.negativeRefundAmount)
          && Objects.equal(this.reason, that.reason);
    }
  }
}

/*
 * Holds the total lines of a receipt. fromOrder formats the same total amount twice, once as the
 * normal total and once as the formal-receipt total, and adds an optional inclusive-tax message.
 * The two public render methods then choose which total to print.
 */
package com.squareup.print.sections;

import com.squareup.payment.Order;
import com.squareup.print.ReceiptFormatter;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.payload.LabelAmountPair;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.TaxBreakdown;

import java.util.Objects;

/**
 * a section that displays totals
 */
public class TotalSection {

  public final String inclusiveTaxTotal;
  public final LabelAmountPair total;
  public final LabelAmountPair formalReceiptTotal;

  public static TotalSection fromOrder(ReceiptFormatter formatter, Order order,
      TaxBreakdown taxBreakdown, Money totalAmount, AccountStatusSettings settings) {
    // Account settings decide whether the tax breakdown table may be shown, and that choice shapes
    // the inclusive-tax message.
    String inclusiveTaxMessage = SectionUtils.createInclusiveTaxes(
        formatter,
        order,
        taxBreakdown,
        SectionUtils.canShowTaxBreakDownTable(settings));

    return new TotalSection(
        inclusiveTaxMessage,
        formatter.total(totalAmount),
        formatter.formalReceiptTotal(totalAmount)
    );
  }

  public TotalSection(String inclusiveTaxTotal, LabelAmountPair total,
      LabelAmountPair formalReceiptTotal) {
    this.inclusiveTaxTotal = inclusiveTaxTotal;
    this.total = total;
    this.formalReceiptTotal = formalReceiptTotal;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TotalSection that = (TotalSection) o;

    return Objects.equals(inclusiveTaxTotal, that.inclusiveTaxTotal)
        && Objects.equals(total, that.total)
        && Objects.equals(formalReceiptTotal, that.formalReceiptTotal);
  }

  @Override public int hashCode() {
    // Hashes the same three fields that equals compares, so equal sections hash alike.
    return Objects.hash(inclusiveTaxTotal, total, formalReceiptTotal);
  }

  public void renderBitmap(ThermalBitmapBuilder builder) {
    renderBitmap(builder, false);
  }

  public void renderBitmapFormalReceipt(ThermalBitmapBuilder builder) {
    renderBitmap(builder, true);
  }

  /**
   * Both receipt kinds share this layout: a divider, one bold big total, then the inclusive-tax
   * text only when it is non-null.
   */
  private void renderBitmap(ThermalBitmapBuilder builder, boolean isFormalReceipt) {
    builder.mediumDivider();
    builder.tinySpace();

    if (isFormalReceipt) {
      builder.boldTitleAndBigAmount(formalReceiptTotal);
    } else {
      builder.boldTitleAndBigAmount(total);
    }

    if (inclusiveTaxTotal != null) {
      builder.tinySpace();
      builder.fullWidthText(inclusiveTaxTotal);
    }
  }
}

/*
 * An immutable bundle of six receipt sections that make up a ticket bill, rendered to a bitmap by
 * a TicketBillRenderer. The constructor rejects any null section through Preconditions, so every
 * field of a constructed payload is non-null. equals and hashCode both cover all six sections, so
 * two bills built from equal sections compare and hash equal.
 */
package com.squareup.print.payload;

import android.graphics.Bitmap;

import com.squareup.analytics.RegisterActionName;
import com.squareup.print.PrintablePayload;
import com.squareup.print.ThermalBitmapBuilder;
import com.squareup.print.TicketBillRenderer;
import com.squareup.print.sections.CodesSection;
import com.squareup.print.sections.FooterSection;
import com.squareup.print.sections.HeaderSection;
import com.squareup.print.sections.ItemsAndDiscountsSection;
import com.squareup.print.sections.SubtotalAndAdjustmentsSection;
import com.squareup.print.sections.TotalSection;
import com.squareup.util.Preconditions;

import java.util.Objects;

public class TicketBillPayload extends PrintablePayload {

  public final HeaderSection header;
  public final CodesSection codes;
  public final ItemsAndDiscountsSection itemsAndDiscounts;
  public final SubtotalAndAdjustmentsSection subtotalAndAdjustments;
  public final TotalSection total;
  public final FooterSection footer;

  /**
   * Fails right away on the first null section, naming it in the message. The total section is
   * reported as "totalSection".
   */
  public TicketBillPayload(HeaderSection header,
      CodesSection codes,
      ItemsAndDiscountsSection itemsAndDiscounts,
      SubtotalAndAdjustmentsSection subtotalAndAdjustments,
      TotalSection total,
      FooterSection footer) {
    this.header = Preconditions.nonNull(header, "header");
    this.codes = Preconditions.nonNull(codes, "codes");
    this.itemsAndDiscounts = Preconditions.nonNull(itemsAndDiscounts, "itemsAndDiscounts");
    this.subtotalAndAdjustments =
        Preconditions.nonNull(subtotalAndAdjustments, "subtotalAndAdjustments");
    this.total = Preconditions.nonNull(total, "totalSection");
    this.footer = Preconditions.nonNull(footer, "footer");
  }

  @Override public Bitmap renderBitmap(ThermalBitmapBuilder bitmaps,
      boolean useLargeHeaderFont) {
    // A fresh renderer per call wraps the caller's bitmap builder. The renderer reads the public
    // section fields of this payload.
    TicketBillRenderer printer = new TicketBillRenderer(bitmaps);
    return printer.renderBitmap(this);
  }

  @Override public RegisterActionName getAnalyticsName() {
    return RegisterActionName.PRINT_BILL_PAPER;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TicketBillPayload that = (TicketBillPayload) o;

    // Sections are compared in declaration order. The first mismatch short-circuits the rest.
    return Objects.equals(this.header, that.header)
        && Objects.equals(this.codes, that.codes)
        && Objects.equals(this.itemsAndDiscounts, that.itemsAndDiscounts)
        && Objects.equals(this.subtotalAndAdjustments, that.subtotalAndAdjustments)
        && Objects.equals(this.total, that.total)
        && Objects.equals(this.footer, that.footer);
  }

  @Override public int hashCode() {
    // Hashes the same six fields that equals compares, keeping the two consistent.
    return Objects.hash(header, codes, itemsAndDiscounts, subtotalAndAdjustments, total, footer);
  }
}

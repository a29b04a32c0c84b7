/*
 * Represents a no-sale drawer opening as a zero-amount tender. The builder fixes the amount at
 * zero in the factory's currency, tags it with the NO_SALE cash drawer event type and tender type,
 * and reports that a zero amount is allowed. The tender's method is an empty no-sale proto, its
 * receipt name is a localized string, and requests for a split-tender message or a declined
 * message throw.
 */
package com.squareup.payment.tender;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

/** Tender to use for no-sale drawer openings. */
public class NoSaleTender extends BaseLocalTender {

  private NoSaleTender(Builder builder) {
    super(builder);
  }

  @Override Tender.Method getMethod() {
    return new Tender.Method.Builder()
        .no_sale_tender(new com.squareup.protos.client.bills.NoSaleTender.Builder().build())
        .build();
  }

  @Override public String getReceiptTenderName(Res res) {
    return res.getString(R.string.buyer_printed_receipt_tender_no_sale);
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return CheckoutInformationEvent.TenderType.NO_SALE;
  }

  @Override public String getShortTenderMessage() {
    // This throws rather than returning text, so any caller that builds split-tender summaries
    // must leave this tender out.
    throw new UnsupportedOperationException("NoSaleTender is never part of a split tender payment");
  }

  @Override public GlyphTypeface.Glyph getTenderTypeGlyph() {
    return GlyphTypeface.Glyph.OTHER_TENDER;
  }

  @Override public String getDeclinedMessage() {
    throw new UnsupportedOperationException("NoSaleTender cannot be declined.");
  }

  @Override public boolean supportsPaperSigAndTip() {
    return false;
  }

  public static class Builder extends BaseLocalTender.Builder {
    Builder(TenderFactory tenderFactory) {
      super(tenderFactory, CashDrawerShiftEvent.Type.NO_SALE, Tender.Type.NO_SALE);
      // The amount is set in the constructor, so every no-sale starts at zero. This pairs with
      // canBeZeroAmount returning true below.
      setAmount(MoneyBuilder.of(0L, tenderFactory.currencyCode));
    }

    @Override public NoSaleTender build() {
      return new NoSaleTender(this);
    }

    @Override public boolean canBeZeroAmount() {
      return true;
    }
  }
}

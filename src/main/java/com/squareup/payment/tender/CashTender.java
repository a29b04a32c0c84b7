/*
 * Records cash the buyer handed over as a local tender that needs no authorization. Its builder
 * gathers the amount and the cash tendered; the tender built from it puts both, with the change,
 * into the cash part of the tender proto when startTender asks for the method. Change comes from
 * the one static rule, changeFor, so the builder's preview and the built tender always agree.
 */
package com.squareup.payment.tender;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.ProtoGlyphs;
import com.squareup.util.Res;

/** Cash handed over by the buyer; the change is what was tendered beyond the amount. */
public class CashTender extends BaseLocalTender implements BaseTender.ReturnsChange {
  private final Money tendered;

  /**
   * The tendered cash is read from the builder once; later edits to the builder do not reach this
   * tender.
   */
  private CashTender(Builder builder) {
    super(builder);
    this.tendered = builder.tendered;
  }

  /**
   * Called from startTender, so the proto's change comes from the amount at that moment; a later
   * setAmount changes getChange but not the proto already built.
   */
  @Override Tender.Method getMethod() {
    return new Tender.Method.Builder()
        .cash_tender(new com.squareup.protos.client.bills.CashTender.Builder()
            .amounts(new com.squareup.protos.client.bills.CashTender.Amounts.Builder()
                .buyer_tendered_money(tendered)
                .change_back_money(getChange())
                .build())
            .build())
        .build();
  }

  @Override public Money getTendered() {
    return tendered;
  }

  /** Tendered less the amount, never below zero: 20.00 tendered for 17.50 gives 2.50. */
  @Override public Money getChange() {
    return changeFor(getAmount(), tendered);
  }

  /**
   * A shortfall becomes zero in the amount's currency: 15.00 tendered for 17.50 gives -2.50, so
   * 0.00 is returned.
   */
  static Money changeFor(Money amount, Money tendered) {
    Money change = MoneyMath.subtract(tendered, amount);
    return MoneyMath.isNegative(change) ? MoneyBuilder.of(0L, amount.currency_code) : change;
  }

  @Override public String getReceiptTenderName(Res res) {
    return res.getString(R.string.payment_type_cash);
  }

  @Override public String getShortTenderMessage() {
    return res.getString(R.string.payment_type_cash);
  }

  @Override public GlyphTypeface.Glyph getTenderTypeGlyph() {
    return ProtoGlyphs.cash(currencyCode);
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return CheckoutInformationEvent.TenderType.CASH;
  }

  /** Cash is recorded, never authorized, so it is never declined. */
  @Override public String getDeclinedMessage() {
    throw new UnsupportedOperationException("CashTender cannot be declined.");
  }

  @Override public boolean supportsPaperSigAndTip() {
    return false;
  }

  public static class Builder extends BaseLocalTender.Builder {
    private Money tendered;

    /** Cash sales reach the drawer through the tender's shift id, not as a shift event. */
    Builder(TenderFactory tenderFactory, Money amount, Money tendered) {
      super(tenderFactory, null, Tender.Type.CASH);
      setAmount(amount);
      this.tendered = tendered;
    }

    public Money getTendered() {
      return tendered;
    }

    public Builder setTendered(Money tendered) {
      this.tendered = tendered;
      return this;
    }

    /**
     * Lets the screen show the change before the tender is built, using the same rule as the
     * tender.
     */
    public Money getChange() {
      return changeFor(getAmount(), tendered);
    }

    @Override public CashTender build() {
      return new CashTender(this);
    }
  }
}

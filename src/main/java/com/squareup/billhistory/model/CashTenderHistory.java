/*
 * Models a cash tender in bill history, adding the amount tendered and the change given to the
 * common tender fields; instances come from the nested Builder, and buildUpon copies one back into
 * a builder for edits.
 */
package com.squareup.billhistory.model;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.protos.common.Money;
import com.squareup.util.ProtoGlyphs;

public class CashTenderHistory extends TenderHistory {

  public static class Builder extends TenderHistory.Builder<CashTenderHistory, Builder> {
    private Money tenderedAmount;
    private Money changeAmount;

    public Builder() {
      super(Type.CASH);
    }

    @Override public Builder from(CashTenderHistory copyFrom) {
      this.tenderedAmount = copyFrom.tenderedAmount;
      this.changeAmount = copyFrom.changeAmount;
      // The cash fields are copied first, then the base copy's result is returned so the builder
      // chain continues.
      return super.from(copyFrom);
    }

    public Builder tenderedAmount(Money tenderedAmount) {
      this.tenderedAmount = tenderedAmount;
      return this;
    }

    public Builder changeAmount(Money changeAmount) {
      this.changeAmount = changeAmount;
      return this;
    }

    @Override
    public CashTenderHistory build() {
      return new CashTenderHistory(this);
    }
  }

  /**
   * The amount tendered in cash.
   */
  public final Money tenderedAmount;

  public final Money changeAmount;

  private CashTenderHistory(Builder builder) {
    super(builder);
    this.tenderedAmount = builder.tenderedAmount;
    this.changeAmount = builder.changeAmount;
  }

  @Override public Builder buildUpon() {
    return new Builder().from(this);
  }

  @Override public GlyphTypeface.Glyph getUnbrandedTenderGlyph() {
    // The glyph depends only on the currency of the inherited amount, so the amount must be set
    // before this is called.
    return ProtoGlyphs.cash(amount.currency_code);
  }
}

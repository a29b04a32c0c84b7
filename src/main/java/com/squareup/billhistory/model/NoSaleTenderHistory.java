/*
 * Models a no-sale entry in bill history, a tender whose amount is held at zero in some currency;
 * the builder rejects any other amount and offers currencyCode to set that zero directly.
 */
package com.squareup.billhistory.model;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.util.ProtoGlyphs;

public class NoSaleTenderHistory extends TenderHistory {

  public static class Builder extends TenderHistory.Builder<NoSaleTenderHistory, Builder> {
    public Builder() {
      super(Type.NO_SALE);
    }

    @Override public Builder from(NoSaleTenderHistory copyFrom) {
      return super.from(copyFrom);
    }

    @Override public Builder amount(Money amount) {
      // Only the numeric value is checked, so zero in any currency passes; for example, 0 in JPY
      // is accepted and 100 in USD throws.
      if (amount.amount.longValue() != 0L) {
        throw new IllegalArgumentException(NoSaleTenderHistory.class.getSimpleName()
            + " amount must be $0");
      }

      return super.amount(amount);
    }

    /**
     * Sets the amount to $0 in the given {@link CurrencyCode}.
     */
    public Builder currencyCode(CurrencyCode currencyCode) {
      // Calls the base setter directly, skipping this class's check, which a zero amount would
      // pass anyway.
      super.amount(MoneyBuilder.of(0L, currencyCode));
      return this;
    }

    @Override
    public NoSaleTenderHistory build() {
      return new NoSaleTenderHistory(this);
    }
  }

  private NoSaleTenderHistory(Builder builder) {
    super(builder);
  }

  @Override public Builder buildUpon() {
    return new Builder().from(this);
  }

  @Override
  public GlyphTypeface.Glyph getUnbrandedTenderGlyph() {
    return ProtoGlyphs.cash(amount.currency_code);
  }
}

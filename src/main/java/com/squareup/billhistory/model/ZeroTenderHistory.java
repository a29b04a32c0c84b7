/*
 * A tender history limited to a zero amount. Its builder fixes the type to ZERO_AMOUNT and rejects
 * any nonzero amount, and the tender gives no name for receipts.
 */
package com.squareup.billhistory.model;

import com.squareup.protos.common.Money;
import com.squareup.util.Res;

/**
 * A "Zero Amount" payment.
 **/
public class ZeroTenderHistory extends TenderHistory {

  private ZeroTenderHistory(Builder builder) {
    super(builder);
  }

  @Override public Builder buildUpon() {
    return new Builder().from(this);
  }

  @Override public String getReceiptTenderName(Res res) {
    // Returns null instead of a label, so this tender supplies no name for receipts.
    return null;
  }

  public static class Builder extends TenderHistory.Builder<ZeroTenderHistory, Builder> {
    public Builder() {
      super(TenderHistory.Type.ZERO_AMOUNT);
    }

    @Override public Builder amount(Money amount) {
      // Only the numeric amount is checked, not the currency: 0 passes, while 1 or -1 throws. A
      // null Money fails here with NullPointerException before reaching super.
      if (amount.amount != 0) {
        throw new IllegalArgumentException(
            ZeroTenderHistory.class.getSimpleName() + " amount must be $0");
      }
      return super.amount(amount);
    }

    @Override public ZeroTenderHistory build() {
      return new ZeroTenderHistory(this);
    }
  }
}

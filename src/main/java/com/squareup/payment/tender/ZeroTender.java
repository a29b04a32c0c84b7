package com.squareup.payment.tender;

import com.squareup.log.fastcheckout.CheckoutInformationEvent;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.client.bills.Tender;
import com.squareup.protos.client.bills.ZeroAmountTender;
import com.squareup.util.Res;

/**
 * Settles a bill whose amount due is zero, e.g. after a coupon covers it all. It takes the place of
 * the cash or card tender the buyer would otherwise have used.
 */
public class ZeroTender extends BaseLocalTender {

  private ZeroTender(Builder builder) {
    super(builder);
  }

  @Override Tender.Method getMethod() {
    return new Tender.Method.Builder()
        .zero_amount_tender(new ZeroAmountTender.Builder().build())
        .build();
  }

  /** A zero amount payment has no tender name on receipts. */
  @Override public String getReceiptTenderName(Res res) {
    return null;
  }

  @Override public CheckoutInformationEvent.TenderType getTenderTypeForLogging() {
    return CheckoutInformationEvent.TenderType.ZERO_AMOUNT;
  }

  /** A zero tender is always the only tender of its bill. */
  @Override public String getShortTenderMessage() {
    throw new UnsupportedOperationException("ZeroTender is never part of a split tender payment");
  }

  @Override public String getDeclinedMessage() {
    throw new UnsupportedOperationException("ZeroTender cannot be declined.");
  }

  @Override public boolean supportsPaperSigAndTip() {
    return false;
  }

  public static class Builder extends BaseLocalTender.Builder {
    Builder(TenderFactory tenderFactory) {
      super(tenderFactory, null, Tender.Type.ZERO_AMOUNT);
      setAmount(MoneyBuilder.of(0L, tenderFactory.currencyCode));
    }

    @Override public ZeroTender build() {
      return new ZeroTender(this);
    }

    @Override public boolean canBeZeroAmount() {
      return true;
    }
  }
}

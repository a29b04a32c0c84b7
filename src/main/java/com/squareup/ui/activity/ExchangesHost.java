/*
 * Lets the refund flow ask whether exchanges are available and hand returned items back to an
 * exchange host. NoExchangesHost is the fallback when exchanges are off: its queries answer false
 * or null, and the calls that would act on an exchange throw.
 */
package com.squareup.ui.activity;

import com.squareup.ui.main.RegisterTreeKey;

import javax.inject.Inject;

public interface ExchangesHost {
  boolean exchangesEnabled();

  void onReturnItemsAddedToCart(IssueRefundScope.RefundContext refundContext);

  IssueRefundScope.RefundContext getRefundContext();

  void reset();

  boolean exchangesAllowedInScope(RegisterTreeKey parentKey);

  class NoExchangesHost implements ExchangesHost {

    @Inject public NoExchangesHost() {
    }

    @Override public void onReturnItemsAddedToCart(IssueRefundScope.RefundContext refundContext) {
      // Callers must check exchangesEnabled first, because this call always throws here.
      throw new UnsupportedOperationException("Exchanges are not enabled.");
    }

    @Override public void reset() {
      throw new UnsupportedOperationException("Exchanges are not enabled.");
    }

    @Override public boolean exchangesAllowedInScope(RegisterTreeKey parentKey) {
      return false;
    }

    @Override public boolean exchangesEnabled() {
      return false;
    }

    @Override public IssueRefundScope.RefundContext getRefundContext() {
      // With no exchange in progress, there is no refund context to return.
      return null;
    }
  }
}

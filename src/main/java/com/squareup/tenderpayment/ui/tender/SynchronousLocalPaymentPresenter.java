/*
 * Runs a synchronous local payment in two steps. The sessionless presenter adds the tender and
 * yields its synchronous flag, then the tender completer receives that flag in
 * completeTenderAndAuthorize, and the completer's result is returned. The three public methods
 * differ only in which tender they add.
 */
package com.squareup.tenderpayment.ui.tender;

import com.squareup.protos.common.Money;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.tenderpayment.TenderCompleter;

import dagger.Lazy;

import javax.inject.Inject;

public class SynchronousLocalPaymentPresenter {

  /**
   * Dagger's Lazy delays creating the completer until the first payment call and then reuses that
   * one instance.
   */
  private final Lazy<TenderCompleter> lazyTenderCompleter;
  private final SessionlessSynchronousLocalPaymentPresenter sessionlessPresenter;

  @Inject
  SynchronousLocalPaymentPresenter(Lazy<TenderCompleter> lazyTenderCompleter,
      SessionlessSynchronousLocalPaymentPresenter sessionlessPresenter) {
    this.lazyTenderCompleter = lazyTenderCompleter;
    this.sessionlessPresenter = sessionlessPresenter;
  }

  public TenderCompleter.CompleteTenderResult startSynchronousCashPayment(Money amount,
      Money amountTendered) {
    // The tender is added before the completer is called, because the completer takes the flag
    // that adding the tender produced.
    return lazyTenderCompleter.get().completeTenderAndAuthorize(
        sessionlessPresenter.startSynchronousCashPayment(amount, amountTendered));
  }

  public TenderCompleter.CompleteTenderResult startSynchronousZeroAmountPayment() {
    return lazyTenderCompleter.get()
        .completeTenderAndAuthorize(sessionlessPresenter.startSynchronousZeroAmountPayment());
  }

  public TenderCompleter.CompleteTenderResult startSynchronousOtherPayment(
      OtherTenderType tenderType, String customTenderLabel, Money amount) {
    return lazyTenderCompleter.get().completeTenderAndAuthorize(
        sessionlessPresenter.startSynchronousOtherPayment(tenderType, customTenderLabel, amount));
  }
}

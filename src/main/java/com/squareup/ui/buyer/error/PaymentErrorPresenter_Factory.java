/*
 * Dagger factory for PaymentErrorPresenter that keeps one provider per constructor argument. get()
 * resolves the buyer scope runner, the EMV dip screen handler and the amount text provider on each
 * call and builds a fresh presenter through newInstance. create wraps providers, and newInstance
 * takes values already in hand.
 */
package com.squareup.ui.buyer.error;

import com.squareup.cardreader.ui.api.EmvDipScreenHandler;
import com.squareup.ui.buyer.BuyerAmountTextProvider;
import com.squareup.ui.buyer.BuyerScopeRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentErrorPresenter_Factory implements Factory<PaymentErrorPresenter> {
  private final Provider<BuyerScopeRunner> buyerScopeRunnerProvider;
  private final Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider;
  /**
   * Named without the Provider suffix, unlike the other two fields, but it is a provider in the
   * same way.
   */
  private final Provider<BuyerAmountTextProvider> buyerAmountTextProvider;

  public PaymentErrorPresenter_Factory(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    this.buyerScopeRunnerProvider = buyerScopeRunnerProvider;
    this.emvDipScreenHandlerProvider = emvDipScreenHandlerProvider;
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  public PaymentErrorPresenter get() {
    return newInstance(
        buyerScopeRunnerProvider.get(),
        emvDipScreenHandlerProvider.get(),
        buyerAmountTextProvider.get());
  }

  public static PaymentErrorPresenter_Factory create(
      Provider<BuyerScopeRunner> buyerScopeRunnerProvider,
      Provider<EmvDipScreenHandler> emvDipScreenHandlerProvider,
      Provider<BuyerAmountTextProvider> buyerAmountTextProvider) {
    return new PaymentErrorPresenter_Factory(
        buyerScopeRunnerProvider, emvDipScreenHandlerProvider, buyerAmountTextProvider);
  }

  public static PaymentErrorPresenter newInstance(
      BuyerScopeRunner buyerScopeRunner,
      EmvDipScreenHandler emvDipScreenHandler,
      BuyerAmountTextProvider buyerAmountTextProvider) {
    // Arguments are passed in constructor order: runner, dip screen handler, amount text provider.
    return new PaymentErrorPresenter(
        buyerScopeRunner, emvDipScreenHandler, buyerAmountTextProvider);
  }
}

/*
 * Creates EmoneyAddTenderProcessor instances for Dagger. A TenderFactory and a TenderInEdit are
 * pulled from their providers on each get() and passed to the processor's constructor.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing;

import com.squareup.payment.TenderInEdit;
import com.squareup.payment.tender.TenderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoneyAddTenderProcessor_Factory implements Factory<EmoneyAddTenderProcessor> {
  private final Provider<TenderFactory> tenderFactoryProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  public EmoneyAddTenderProcessor_Factory(Provider<TenderFactory> tenderFactoryProvider,
      Provider<TenderInEdit> tenderInEditProvider) {
    this.tenderFactoryProvider = tenderFactoryProvider;
    this.tenderInEditProvider = tenderInEditProvider;
  }

  @Override
  public EmoneyAddTenderProcessor get() {
    // The tender factory is resolved before the tender-in-edit; both are fetched per call, and a
    // new processor results every time.
    return newInstance(tenderFactoryProvider.get(), tenderInEditProvider.get());
  }

  public static EmoneyAddTenderProcessor_Factory create(
      Provider<TenderFactory> tenderFactoryProvider, Provider<TenderInEdit> tenderInEditProvider) {
    return new EmoneyAddTenderProcessor_Factory(tenderFactoryProvider, tenderInEditProvider);
  }

  /**
   * Argument order mirrors the processor constructor exactly; the two types differ, so a swap
   * would not compile.
   */
  public static EmoneyAddTenderProcessor newInstance(TenderFactory tenderFactory,
      TenderInEdit tenderInEdit) {
    return new EmoneyAddTenderProcessor(tenderFactory, tenderInEdit);
  }
}

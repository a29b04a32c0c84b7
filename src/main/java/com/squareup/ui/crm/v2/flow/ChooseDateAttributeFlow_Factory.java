/*
 * Builds ChooseDateAttributeFlow objects for Dagger. The constructor stores one provider per
 * dependency. get pulls a value from each provider and passes them to newInstance, which calls the
 * constructor in the order flow, locale, seller screen runner.
 */
package com.squareup.ui.crm.v2.flow;

import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ChooseDateAttributeFlow_Factory implements Factory<ChooseDateAttributeFlow> {
  private final Provider<Flow> flowProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  public ChooseDateAttributeFlow_Factory(Provider<Flow> flowProvider,
      Provider<Locale> localeProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    this.flowProvider = flowProvider;
    this.localeProvider = localeProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
  }

  @Override
  public ChooseDateAttributeFlow get() {
    // Every call asks all three providers again, so whether successive flows share dependencies
    // depends on how those providers are scoped.
    return newInstance(flowProvider.get(), localeProvider.get(), x2SellerScreenRunnerProvider.get());
  }

  public static ChooseDateAttributeFlow_Factory create(Provider<Flow> flowProvider,
      Provider<Locale> localeProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider) {
    return new ChooseDateAttributeFlow_Factory(flowProvider, localeProvider, x2SellerScreenRunnerProvider);
  }

  public static ChooseDateAttributeFlow newInstance(Flow flow, Locale locale,
      MaybeX2SellerScreenRunner x2SellerScreenRunner) {
    return new ChooseDateAttributeFlow(flow, locale, x2SellerScreenRunner);
  }
}

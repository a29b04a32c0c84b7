/*
 * Dagger factory that assembles a RealSignatureWorkflow from nine injected dependencies covering
 * device info, buyer locale, tutorials, money and percentage formatting, analytics, action-bar
 * text and the merchant country. The constructor only stores the nine providers, and nothing is
 * resolved until get() runs. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the workflow constructor, so every call yields a new workflow. The
 * static create and newInstance methods let other wiring build the factory, or the workflow
 * itself, without calling this class's constructor directly.
 */
package com.squareup.checkoutflow.core.signature.impl;

import com.squareup.analytics.Analytics;
import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.money.MoneyLocaleFormatter;
import com.squareup.money.MoneyLocaleHelper;
import com.squareup.text.PercentageFormatterFactory;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.actionbar.BuyerActionBarTextCreator;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSignatureWorkflow_Factory implements Factory<RealSignatureWorkflow> {
  private final Provider<Device> deviceProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<MoneyLocaleHelper> moneyLocaleHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider;

  /**
   * This is a provider of MerchantCountryCodeProvider, itself a provider type. get() passes on the
   * MerchantCountryCodeProvider object, not a resolved country code.
   */
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  private final Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider;

  private final Provider<PercentageFormatterFactory> percentageFormatterFactoryProvider;

  public RealSignatureWorkflow_Factory(Provider<Device> deviceProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider,
      Provider<PercentageFormatterFactory> percentageFormatterFactoryProvider) {
    // These assignments only store the providers. Calling get() on them here would resolve
    // dependencies before any workflow is requested.
    this.deviceProvider = deviceProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.moneyLocaleHelperProvider = moneyLocaleHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.buyerActionBarTextCreatorProvider = buyerActionBarTextCreatorProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
    this.moneyLocaleFormatterProvider = moneyLocaleFormatterProvider;
    this.percentageFormatterFactoryProvider = percentageFormatterFactoryProvider;
  }

  @Override
  public RealSignatureWorkflow get() {
    // Each provider is read once per call, in the order newInstance declares its parameters.
    // Because all nine parameter types differ, passing them out of order would not compile.
    return newInstance(deviceProvider.get(), buyerLocaleOverrideProvider.get(), tutorialCoreProvider.get(), moneyLocaleHelperProvider.get(), analyticsProvider.get(), buyerActionBarTextCreatorProvider.get(), merchantCountryCodeProvider.get(), moneyLocaleFormatterProvider.get(), percentageFormatterFactoryProvider.get());
  }

  public static RealSignatureWorkflow_Factory create(Provider<Device> deviceProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<MoneyLocaleHelper> moneyLocaleHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BuyerActionBarTextCreator> buyerActionBarTextCreatorProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider,
      Provider<MoneyLocaleFormatter> moneyLocaleFormatterProvider,
      Provider<PercentageFormatterFactory> percentageFormatterFactoryProvider) {
    // This is the same as calling the constructor; it adds no checks or caching.
    return new RealSignatureWorkflow_Factory(deviceProvider, buyerLocaleOverrideProvider, tutorialCoreProvider, moneyLocaleHelperProvider, analyticsProvider, buyerActionBarTextCreatorProvider, merchantCountryCodeProvider, moneyLocaleFormatterProvider, percentageFormatterFactoryProvider);
  }

  public static RealSignatureWorkflow newInstance(Device device,
      BuyerLocaleOverride buyerLocaleOverride, TutorialCore tutorialCore,
      MoneyLocaleHelper moneyLocaleHelper, Analytics analytics,
      BuyerActionBarTextCreator buyerActionBarTextCreator,
      MerchantCountryCodeProvider merchantCountryCodeProvider,
      MoneyLocaleFormatter moneyLocaleFormatter,
      PercentageFormatterFactory percentageFormatterFactory) {
    // Builds the workflow straight from ready values, bypassing the providers. The get() path and
    // any direct caller share this one construction point.
    return new RealSignatureWorkflow(device, buyerLocaleOverride, tutorialCore, moneyLocaleHelper, analytics, buyerActionBarTextCreator, merchantCountryCodeProvider, moneyLocaleFormatter, percentageFormatterFactory);
  }
}

/*
 * Creates QuickTipEditorPresenter for Dagger from five providers. It resolves each provider in
 * get() and passes the values, in constructor order, to newInstance.
 */
package com.squareup.ui.activity;

import com.squareup.billhistory.model.TenderHistoryTippingCalculator;
import com.squareup.money.PriceLocaleHelper;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.tipping.TipOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() always ends in a constructor call, so each call returns a distinct presenter with its own
 * view and tip state.
 */
public final class QuickTipEditorPresenter_Factory implements Factory<QuickTipEditorPresenter> {
  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  private final Provider<PriceLocaleHelper> priceLocaleHelperProvider;

  private final Provider<TipOptions> tipOptionsProvider;

  private final Provider<TenderHistoryTippingCalculator> tippingCalculatorProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public QuickTipEditorPresenter_Factory(Provider<CurrencyCode> currencyProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<PriceLocaleHelper> priceLocaleHelperProvider,
      Provider<TipOptions> tipOptionsProvider,
      Provider<TenderHistoryTippingCalculator> tippingCalculatorProvider) {
    this.currencyProvider = currencyProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.priceLocaleHelperProvider = priceLocaleHelperProvider;
    this.tipOptionsProvider = tipOptionsProvider;
    this.tippingCalculatorProvider = tippingCalculatorProvider;
  }

  @Override
  public QuickTipEditorPresenter get() {
    // The currency and formatter are used only by the presenter's constructor, to build its max
    // money scrubber with a zero starting cap.
    return newInstance(currencyProvider.get(), moneyFormatterProvider.get(), priceLocaleHelperProvider.get(), tipOptionsProvider.get(), tippingCalculatorProvider.get());
  }

  public static QuickTipEditorPresenter_Factory create(Provider<CurrencyCode> currencyProvider,
      Provider<Formatter<Money>> moneyFormatterProvider,
      Provider<PriceLocaleHelper> priceLocaleHelperProvider,
      Provider<TipOptions> tipOptionsProvider,
      Provider<TenderHistoryTippingCalculator> tippingCalculatorProvider) {
    // Static entry point that takes the same providers as the constructor.
    return new QuickTipEditorPresenter_Factory(currencyProvider, moneyFormatterProvider, priceLocaleHelperProvider, tipOptionsProvider, tippingCalculatorProvider);
  }

  public static QuickTipEditorPresenter newInstance(CurrencyCode currency,
      Formatter<Money> formatter, PriceLocaleHelper priceLocaleHelper, TipOptions tipOptions,
      TenderHistoryTippingCalculator tippingCalculator) {
    // Builds a presenter directly from ready values, skipping the providers.
    return new QuickTipEditorPresenter(currency, formatter, priceLocaleHelper, tipOptions, tippingCalculator);
  }
}

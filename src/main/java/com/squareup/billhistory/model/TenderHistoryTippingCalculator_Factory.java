/*
 * Dagger Factory that builds a TenderHistoryTippingCalculator. create only stores the two
 * providers, so nothing is resolved until get. Each get pulls one PaperSignatureSettings and one
 * AccountStatusSettings and passes them to newInstance, which calls the constructor, so every call
 * yields a new calculator.
 */
package com.squareup.billhistory.model;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenderHistoryTippingCalculator_Factory implements Factory<TenderHistoryTippingCalculator> {
  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;
  private final Provider<AccountStatusSettings> settingsProvider;

  public TenderHistoryTippingCalculator_Factory(
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TenderHistoryTippingCalculator get() {
    // Both providers are resolved on every call, in constructor argument order.
    return newInstance(paperSignatureSettingsProvider.get(), settingsProvider.get());
  }

  public static TenderHistoryTippingCalculator_Factory create(
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<AccountStatusSettings> settingsProvider) {
    return new TenderHistoryTippingCalculator_Factory(paperSignatureSettingsProvider, settingsProvider);
  }

  /**
   * Lets a caller that already holds resolved settings build the calculator without going through
   * providers.
   */
  public static TenderHistoryTippingCalculator newInstance(
      PaperSignatureSettings paperSignatureSettings, AccountStatusSettings settings) {
    return new TenderHistoryTippingCalculator(paperSignatureSettings, settings);
  }
}

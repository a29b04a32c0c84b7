/*
 * Dagger factory that builds PaperSignatureSettings from four providers. create stores the
 * providers, and each get() call pulls a value from every provider and passes them to newInstance,
 * which constructs a new PaperSignatureSettings every time.
 */
package com.squareup.papersignature;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.print.PrinterStations;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaperSignatureSettings_Factory implements Factory<PaperSignatureSettings> {
  private final Provider<Features> featuresProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  private final Provider<AccountStatusSettings> accountSettingsProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public PaperSignatureSettings_Factory(
      Provider<Features> featuresProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<AccountStatusSettings> accountSettingsProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    this.featuresProvider = featuresProvider;
    this.printerStationsProvider = printerStationsProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaperSignatureSettings get() {
    return newInstance(
        featuresProvider.get(),
        printerStationsProvider.get(),
        accountSettingsProvider.get(),
        preferencesProvider.get());
  }

  public static PaperSignatureSettings_Factory create(
      Provider<Features> featuresProvider,
      Provider<PrinterStations> printerStationsProvider,
      Provider<AccountStatusSettings> accountSettingsProvider,
      Provider<RxSharedPreferences> preferencesProvider) {
    return new PaperSignatureSettings_Factory(
        featuresProvider, printerStationsProvider, accountSettingsProvider, preferencesProvider);
  }

  /**
   * This works only because the class shares the package with PaperSignatureSettings, whose
   * constructor has no access modifier.
   */
  public static PaperSignatureSettings newInstance(
      Features features,
      PrinterStations printerStations,
      AccountStatusSettings accountSettings,
      RxSharedPreferences preferences) {
    return new PaperSignatureSettings(
        features, printerStations, accountSettings, preferences);
  }
}

/*
 * Builds RealPrintSettings objects for dependency injection from feature flags, paper signature
 * settings and void and comp settings. create only stores the three providers, while get resolves
 * each provider on every call and passes the results to newInstance.
 */
package com.squareup.print;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.settings.server.Features;
import com.squareup.tickets.voidcomp.VoidCompSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealPrintSettings_Factory implements Factory<RealPrintSettings> {
  private final Provider<Features> featuresProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  public RealPrintSettings_Factory(
      Provider<Features> featuresProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider) {
    this.featuresProvider = featuresProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
  }

  /**
   * Nothing is cached here: each get constructs a new RealPrintSettings, and its dependencies are
   * as fresh or as shared as the providers make them.
   */
  @Override
  public RealPrintSettings get() {
    return newInstance(
        featuresProvider.get(),
        paperSignatureSettingsProvider.get(),
        voidCompSettingsProvider.get());
  }

  public static RealPrintSettings_Factory create(
      Provider<Features> featuresProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider) {
    return new RealPrintSettings_Factory(
        featuresProvider, paperSignatureSettingsProvider, voidCompSettingsProvider);
  }

  /**
   * Lets callers build the settings without providers; the argument order must match the
   * RealPrintSettings constructor.
   */
  public static RealPrintSettings newInstance(
      Features features,
      PaperSignatureSettings paperSignatureSettings,
      VoidCompSettings voidCompSettings) {
    return new RealPrintSettings(features, paperSignatureSettings, voidCompSettings);
  }
}

/*
 * Constructs RealCartEntryViewModelFactory.Factory, the nested type, from five providers matching
 * those of the Config provider: application, per-unit formatter, void/comp settings, Res and
 * DurationFormatter. It takes no Config, so the resulting object receives only these five values.
 * get reads every provider once and calls the nested class's constructor through newInstance. Each
 * call returns a new object without a null check.
 */
package com.squareup.ui.cart;

import android.app.Application;

import com.squareup.quantity.PerUnitFormatter;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCartEntryViewModelFactory_Factory_Factory implements Factory<RealCartEntryViewModelFactory.Factory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public RealCartEntryViewModelFactory_Factory_Factory(Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.applicationProvider = applicationProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.resProvider = resProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public RealCartEntryViewModelFactory.Factory get() {
    // The providers are read in constructor order; if one throws, the later ones are not read and
    // no instance is made.
    return newInstance(applicationProvider.get(), perUnitFormatterProvider.get(), voidCompSettingsProvider.get(), resProvider.get(), durationFormatterProvider.get());
  }

  public static RealCartEntryViewModelFactory_Factory_Factory create(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new RealCartEntryViewModelFactory_Factory_Factory(applicationProvider, perUnitFormatterProvider, voidCompSettingsProvider, resProvider, durationFormatterProvider);
  }

  public static RealCartEntryViewModelFactory.Factory newInstance(Application application, PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings, Res res, DurationFormatter durationFormatter) {
    // Calls the constructor directly, so the result is never null, and this can be reached without
    // providers for tests or manual wiring.
    return new RealCartEntryViewModelFactory.Factory(application, perUnitFormatter, voidCompSettings, res, durationFormatter);
  }
}

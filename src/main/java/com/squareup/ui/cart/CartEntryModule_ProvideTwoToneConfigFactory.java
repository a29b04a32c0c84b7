/*
 * Supplies a RealCartEntryViewModelFactory.Config by calling CartEntryModule.provideTwoToneConfig
 * with five dependencies drawn from providers. It takes the same inputs as the view model factory
 * provider above, minus the Config itself. Its output type matches the Config provider that the
 * other provider takes. Each get call fetches fresh values and calls the module again, and a null
 * from the module fails with NullPointerException.
 */
package com.squareup.ui.cart;

import android.app.Application;

import com.squareup.quantity.PerUnitFormatter;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.util.Res;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartEntryModule_ProvideTwoToneConfigFactory implements Factory<RealCartEntryViewModelFactory.Config> {
  private final Provider<Application> applicationProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public CartEntryModule_ProvideTwoToneConfigFactory(Provider<Application> applicationProvider,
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
  public RealCartEntryViewModelFactory.Config get() {
    // The argument order matches the module method's parameter order: application, per-unit
    // formatter, void/comp settings, res, duration formatter.
    return provideTwoToneConfig(applicationProvider.get(), perUnitFormatterProvider.get(), voidCompSettingsProvider.get(), resProvider.get(), durationFormatterProvider.get());
  }

  /**
   * Builds the factory without touching any provider; values are fetched only when get runs.
   */
  public static CartEntryModule_ProvideTwoToneConfigFactory create(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new CartEntryModule_ProvideTwoToneConfigFactory(applicationProvider, perUnitFormatterProvider, voidCompSettingsProvider, resProvider, durationFormatterProvider);
  }

  public static RealCartEntryViewModelFactory.Config provideTwoToneConfig(
      Application application, PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings, Res res, DurationFormatter durationFormatter) {
    // Applies the same null guard as the view model factory path, so the module must not return
    // null for this binding.
    return Preconditions.checkNotNull(CartEntryModule.provideTwoToneConfig(application, perUnitFormatter, voidCompSettings, res, durationFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the @Cart CartEntryViewModelFactory binding. It holds providers for the five
 * collaborators, and get() resolves them and passes them to the module's static
 * provideCartCartEntryViewModelFactory method. The result is checked for null before it is
 * returned. create() wraps the providers, and the static method can also be called directly with
 * ready values.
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

public final class CartEntryModule_ProvideCartCartEntryViewModelFactoryFactory implements Factory<CartEntryViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<DurationFormatter> longDurationFormatterProvider;

  public CartEntryModule_ProvideCartCartEntryViewModelFactoryFactory(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> longDurationFormatterProvider) {
    this.applicationProvider = applicationProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.resProvider = resProvider;
    this.longDurationFormatterProvider = longDurationFormatterProvider;
  }

  @Override
  public CartEntryViewModelFactory get() {
    // Each call resolves all five providers and returns a new RealCartEntryViewModelFactory with a
    // newly built cart Config.
    return provideCartCartEntryViewModelFactory(applicationProvider.get(), perUnitFormatterProvider.get(), voidCompSettingsProvider.get(), resProvider.get(), longDurationFormatterProvider.get());
  }

  public static CartEntryModule_ProvideCartCartEntryViewModelFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> longDurationFormatterProvider) {
    // This only stores the providers. No dependency is resolved until get().
    return new CartEntryModule_ProvideCartCartEntryViewModelFactoryFactory(applicationProvider, perUnitFormatterProvider, voidCompSettingsProvider, resProvider, longDurationFormatterProvider);
  }

  public static CartEntryViewModelFactory provideCartCartEntryViewModelFactory(
      Application application, PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings, Res res, DurationFormatter longDurationFormatter) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null. The module builds a new object every time, so the check passes.
    return Preconditions.checkNotNull(CartEntryModule.provideCartCartEntryViewModelFactory(application, perUnitFormatter, voidCompSettings, res, longDurationFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

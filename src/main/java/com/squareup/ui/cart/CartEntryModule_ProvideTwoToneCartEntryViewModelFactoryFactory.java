/*
 * Supplies a CartEntryViewModelFactory for dependency injection by delegating to
 * CartEntryModule.provideTwoToneCartEntryViewModelFactory. The six providers are stored at
 * construction. Each get call pulls one value from every provider, in constructor order, and
 * passes them to the static provide method, which rejects a null result. Nothing is cached here,
 * so every get call reaches the module again, and any reuse of the result has to come from
 * whatever wraps this factory.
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

public final class CartEntryModule_ProvideTwoToneCartEntryViewModelFactoryFactory implements Factory<CartEntryViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Res> resProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<RealCartEntryViewModelFactory.Config> configProvider;

  public CartEntryModule_ProvideTwoToneCartEntryViewModelFactoryFactory(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<RealCartEntryViewModelFactory.Config> configProvider) {
    this.applicationProvider = applicationProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.resProvider = resProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CartEntryViewModelFactory get() {
    // Each provider's get runs before the module method, left to right, so a provider that throws
    // stops the call before the module receives any argument.
    return provideTwoToneCartEntryViewModelFactory(applicationProvider.get(), perUnitFormatterProvider.get(), voidCompSettingsProvider.get(), resProvider.get(), durationFormatterProvider.get(), configProvider.get());
  }

  /**
   * Only wraps the given providers; no provider is invoked until get is called.
   */
  public static CartEntryModule_ProvideTwoToneCartEntryViewModelFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<RealCartEntryViewModelFactory.Config> configProvider) {
    return new CartEntryModule_ProvideTwoToneCartEntryViewModelFactoryFactory(applicationProvider, perUnitFormatterProvider, voidCompSettingsProvider, resProvider, durationFormatterProvider, configProvider);
  }

  /**
   * Callable without a provider graph, for example from a test, and applies the same null check
   * that get uses.
   */
  public static CartEntryViewModelFactory provideTwoToneCartEntryViewModelFactory(
      Application application, PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings, Res res, DurationFormatter durationFormatter,
      RealCartEntryViewModelFactory.Config config) {
    // A null return from the module raises NullPointerException with this message, rather than
    // letting null flow into the injection graph.
    return Preconditions.checkNotNull(CartEntryModule.provideTwoToneCartEntryViewModelFactory(application, perUnitFormatter, voidCompSettings, res, durationFormatter, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the @SplitTicket CartEntryViewModelFactory binding. It has the same shape as
 * the cart factory: five providers, resolved in get(), are passed to
 * CartEntryModule.provideSplitTicketCartEntryViewModelFactory, and the result is null-checked. The
 * split-ticket Config is built inside that module method, so this factory supplies no styling of
 * its own.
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

public final class CartEntryModule_ProvideSplitTicketCartEntryViewModelFactoryFactory implements Factory<CartEntryViewModelFactory> {
  /**
   * Every dependency is held as a Provider and called only inside get(), so building this factory
   * resolves nothing.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  private final Provider<Res> resProvider;

  /**
   * Here too the field carries no qualifier. The module method treats the value it receives as the
   * long-duration formatter.
   */
  private final Provider<DurationFormatter> longDurationFormatterProvider;

  public CartEntryModule_ProvideSplitTicketCartEntryViewModelFactoryFactory(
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
    // Each call returns a new factory with its own split-ticket Config. Two injections do not
    // share an instance unless a scope outside this class caches it.
    return provideSplitTicketCartEntryViewModelFactory(applicationProvider.get(), perUnitFormatterProvider.get(), voidCompSettingsProvider.get(), resProvider.get(), longDurationFormatterProvider.get());
  }

  public static CartEntryModule_ProvideSplitTicketCartEntryViewModelFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider, Provider<Res> resProvider,
      Provider<DurationFormatter> longDurationFormatterProvider) {
    // This static entry point only wraps the given providers in a new factory.
    return new CartEntryModule_ProvideSplitTicketCartEntryViewModelFactoryFactory(applicationProvider, perUnitFormatterProvider, voidCompSettingsProvider, resProvider, longDurationFormatterProvider);
  }

  public static CartEntryViewModelFactory provideSplitTicketCartEntryViewModelFactory(
      Application application, PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings, Res res, DurationFormatter longDurationFormatter) {
    // The null check turns an unexpected null from the module into a NullPointerException with the
    // given message, rather than letting the null reach the injection site.
    return Preconditions.checkNotNull(CartEntryModule.provideSplitTicketCartEntryViewModelFactory(application, perUnitFormatter, voidCompSettings, res, longDurationFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

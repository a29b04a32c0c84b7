/*
 * Builds ConfigureItemPriceScreen.Presenter instances for Dagger from seven providers, one for
 * each constructor dependency. The providers are stored at construction and only resolved when get
 * is called, so each call builds a new Presenter from whatever the bindings supply at that moment.
 * The static create and newInstance methods let a component build the factory, or construct a
 * presenter directly from values it has already resolved.
 */
package com.squareup.configure.item;

import android.os.Vibrator;

import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureItemPriceScreen_Presenter_Factory implements Factory<ConfigureItemPriceScreen.Presenter> {
  private final Provider<ConfigureItemScopeRunner> scopeRunnerProvider;

  private final Provider<MarinActionBar> actionBarProvider;

  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<Res> resProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<ConfigureItemHost> hostProvider;

  public ConfigureItemPriceScreen_Presenter_Factory(
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<MarinActionBar> actionBarProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Res> resProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<ConfigureItemHost> hostProvider) {
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.actionBarProvider = actionBarProvider;
    this.currencyProvider = currencyProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.resProvider = resProvider;
    this.vibratorProvider = vibratorProvider;
    this.hostProvider = hostProvider;
  }

  /**
   * Resolves each provider once per call, in the same order as the Presenter constructor's
   * parameters, and passes the results to newInstance.
   */
  @Override
  public ConfigureItemPriceScreen.Presenter get() {
    return newInstance(
        scopeRunnerProvider.get(),
        actionBarProvider.get(),
        currencyProvider.get(),
        perUnitFormatterProvider.get(),
        resProvider.get(),
        vibratorProvider.get(),
        hostProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get is called.
   */
  public static ConfigureItemPriceScreen_Presenter_Factory create(
      Provider<ConfigureItemScopeRunner> scopeRunnerProvider,
      Provider<MarinActionBar> actionBarProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Res> resProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<ConfigureItemHost> hostProvider) {
    return new ConfigureItemPriceScreen_Presenter_Factory(
        scopeRunnerProvider,
        actionBarProvider,
        currencyProvider,
        perUnitFormatterProvider,
        resProvider,
        vibratorProvider,
        hostProvider);
  }

  /**
   * Constructs the presenter directly. The arguments are positional and must follow the
   * constructor order: scope runner, action bar, currency, formatter, res, vibrator, host.
   */
  public static ConfigureItemPriceScreen.Presenter newInstance(
      ConfigureItemScopeRunner scopeRunner,
      MarinActionBar actionBar,
      CurrencyCode currency,
      PerUnitFormatter perUnitFormatter,
      Res res,
      Vibrator vibrator,
      ConfigureItemHost host) {
    return new ConfigureItemPriceScreen.Presenter(
        scopeRunner, actionBar, currency, perUnitFormatter, res, vibrator, host);
  }
}

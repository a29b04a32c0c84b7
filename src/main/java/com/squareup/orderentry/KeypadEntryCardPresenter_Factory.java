/*
 * Dagger Factory for the presenter, holding one Provider for each constructor dependency. Each
 * get() pulls a value from every provider and builds the presenter through newInstance. create()
 * wraps a set of providers into a factory, and newInstance builds a presenter directly from values
 * the caller already holds.
 */
package com.squareup.orderentry;

import android.os.Vibrator;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeypadEntryCardPresenter_Factory implements Factory<KeypadEntryCardPresenter> {
  private final Provider<Res> resProvider;

  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<PerUnitFormatter> perUnitFormatterProvider;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<KeypadEntryScreen.Runner> runnerProvider;

  public KeypadEntryCardPresenter_Factory(
      Provider<Res> resProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<KeypadEntryScreen.Runner> runnerProvider) {
    this.resProvider = resProvider;
    this.currencyProvider = currencyProvider;
    this.perUnitFormatterProvider = perUnitFormatterProvider;
    this.vibratorProvider = vibratorProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public KeypadEntryCardPresenter get() {
    // A new presenter is built on every call, but its dependencies are whatever each provider
    // returns. The providers are queried in the order of the constructor's arguments.
    return newInstance(
        resProvider.get(),
        currencyProvider.get(),
        perUnitFormatterProvider.get(),
        vibratorProvider.get(),
        runnerProvider.get());
  }

  public static KeypadEntryCardPresenter_Factory create(
      Provider<Res> resProvider,
      Provider<CurrencyCode> currencyProvider,
      Provider<PerUnitFormatter> perUnitFormatterProvider,
      Provider<Vibrator> vibratorProvider,
      Provider<KeypadEntryScreen.Runner> runnerProvider) {
    return new KeypadEntryCardPresenter_Factory(
        resProvider,
        currencyProvider,
        perUnitFormatterProvider,
        vibratorProvider,
        runnerProvider);
  }

  /**
   * Arguments pass straight to the constructor in its order; all five types differ, so swapping
   * two would not compile.
   */
  public static KeypadEntryCardPresenter newInstance(
      Res res,
      CurrencyCode currency,
      PerUnitFormatter perUnitFormatter,
      Vibrator vibrator,
      KeypadEntryScreen.Runner runner) {
    return new KeypadEntryCardPresenter(res, currency, perUnitFormatter, vibrator, runner);
  }
}

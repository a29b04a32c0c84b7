/*
 * Builds AllNotesScreen.Presenter for dependency injection. get resolves all five dependencies
 * from their providers on every call and passes them to newInstance, giving a fresh Presenter each
 * time. create wraps the providers, and newInstance builds from values that are already resolved.
 */
package com.squareup.ui.crm.cards;

import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class AllNotesScreen_Presenter_Factory implements Factory<AllNotesScreen.Presenter> {
  private final Provider<AllNotesScreen.Runner> runnerProvider;
  private final Provider<Res> resProvider;
  /**
   * This provider and the next share the type Provider<DateFormat>. Which one is the date format
   * and which the time format rests only on argument order in the constructor, create and
   * newInstance. A swap still compiles but exchanges the date and time text in note rows.
   */
  private final Provider<DateFormat> dateFormatterProvider;
  private final Provider<DateFormat> timeFormatterProvider;
  private final Provider<Locale> localeProvider;

  public AllNotesScreen_Presenter_Factory(
      Provider<AllNotesScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<DateFormat> dateFormatterProvider,
      Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider) {
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProvider = localeProvider;
  }

  @Override public AllNotesScreen.Presenter get() {
    // Arguments follow the Presenter constructor's order: runner, res, date formatter, time
    // formatter, locale.
    return newInstance(runnerProvider.get(), resProvider.get(), dateFormatterProvider.get(), timeFormatterProvider.get(), localeProvider.get());
  }

  public static AllNotesScreen_Presenter_Factory create(
      Provider<AllNotesScreen.Runner> runnerProvider,
      Provider<Res> resProvider,
      Provider<DateFormat> dateFormatterProvider,
      Provider<DateFormat> timeFormatterProvider,
      Provider<Locale> localeProvider) {
    return new AllNotesScreen_Presenter_Factory(runnerProvider, resProvider, dateFormatterProvider, timeFormatterProvider, localeProvider);
  }

  public static AllNotesScreen.Presenter newInstance(AllNotesScreen.Runner runner, Res res, DateFormat dateFormatter,
      DateFormat timeFormatter, Locale locale) {
    // Forwards the arguments unchanged, keeping the date formatter before the time formatter.
    return new AllNotesScreen.Presenter(runner, res, dateFormatter, timeFormatter, locale);
  }
}

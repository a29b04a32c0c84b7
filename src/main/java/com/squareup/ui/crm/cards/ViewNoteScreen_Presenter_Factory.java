/*
 * A Dagger factory that builds ViewNoteScreen.Presenter from ten providers. Each call to get draws
 * one value from every provider and passes them in a fixed order to newInstance, which calls the
 * Presenter constructor. That constructor also reads the note from the Runner and limits the error
 * bar to one message, so each get repeats those side effects. create only wraps the providers and
 * draws nothing until get runs.
 */
package com.squareup.ui.crm.cards;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.ErrorsBarPresenter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.text.DateFormat;
import java.util.Locale;

import javax.inject.Provider;

public final class ViewNoteScreen_Presenter_Factory implements Factory<ViewNoteScreen.Presenter> {
  private final Provider<ViewNoteScreen.Runner> runnerProvider;

  private final Provider<ErrorsBarPresenter> errorBarProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<Res> resProvider;

  /**
   * This provider and the next two all supply DateFormat, so the type system cannot tell them
   * apart. Only their position in get and newInstance decides which one formats the note date,
   * which the reminder date, and which the time. Swapping two of them still compiles but changes
   * the text shown on screen.
   */
  private final Provider<DateFormat> noteDateFormatterProvider;

  private final Provider<DateFormat> reminderDateFormatterProvider;

  private final Provider<DateFormat> timeFormatterProvider;

  /**
   * Gives the locale the Presenter uses when it turns proto times into Dates.
   */
  private final Provider<Locale> localeProvider;

  private final Provider<Features> featuresProvider;

  public ViewNoteScreen_Presenter_Factory(Provider<ViewNoteScreen.Runner> runnerProvider, Provider<ErrorsBarPresenter> errorBarProvider, Provider<ThreadEnforcer> threadEnforcerProvider, Provider<RolodexServiceHelper> rolodexProvider, Provider<Res> resProvider, Provider<DateFormat> noteDateFormatterProvider, Provider<DateFormat> reminderDateFormatterProvider, Provider<DateFormat> timeFormatterProvider, Provider<Locale> localeProvider, Provider<Features> featuresProvider) {
    this.runnerProvider = runnerProvider;
    this.errorBarProvider = errorBarProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
    this.rolodexProvider = rolodexProvider;
    this.resProvider = resProvider;
    this.noteDateFormatterProvider = noteDateFormatterProvider;
    this.reminderDateFormatterProvider = reminderDateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.localeProvider = localeProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ViewNoteScreen.Presenter get() {
    // The argument order must stay the same as the newInstance parameters and the Presenter
    // constructor, especially for the three DateFormat values, which are the same type.
    return newInstance(runnerProvider.get(), errorBarProvider.get(), threadEnforcerProvider.get(), rolodexProvider.get(), resProvider.get(), noteDateFormatterProvider.get(), reminderDateFormatterProvider.get(), timeFormatterProvider.get(), localeProvider.get(), featuresProvider.get());
  }

  /**
   * Static entry point that does the same thing as the constructor; no provider is asked for a
   * value here.
   */
  public static ViewNoteScreen_Presenter_Factory create(
      Provider<ViewNoteScreen.Runner> runner,
      Provider<ErrorsBarPresenter> errorBarProvider,
      Provider<ThreadEnforcer> threadEnforcer,
      Provider<RolodexServiceHelper> rolodexProvider,
      Provider<Res> res,
      Provider<DateFormat> noteDateFormatter,
      Provider<DateFormat> reminderDateFormatter,
      Provider<DateFormat> timeFormatter,
      Provider<Locale> localeProvider,
      Provider<Features> features) {
    return new ViewNoteScreen_Presenter_Factory(runner, errorBarProvider, threadEnforcer, rolodexProvider, res, noteDateFormatter, reminderDateFormatter, timeFormatter, localeProvider, features);
  }

  /**
   * Builds a Presenter straight from ready values and passes them through in the constructor's
   * order.
   */
  public static ViewNoteScreen.Presenter newInstance(ViewNoteScreen.Runner runner,
      ErrorsBarPresenter errorBarPresenter, ThreadEnforcer threadEnforcer,
      RolodexServiceHelper rolodex, Res res, DateFormat noteDateFormatter,
      DateFormat reminderDateFormatter, DateFormat timeFormatter, Locale locale, Features features) {
    return new ViewNoteScreen.Presenter(runner, errorBarPresenter, threadEnforcer, rolodex, res, noteDateFormatter, reminderDateFormatter, timeFormatter, locale, features);
  }
}

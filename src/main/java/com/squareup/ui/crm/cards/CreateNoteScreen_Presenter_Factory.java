/*
 * Builds the create-note presenter through Dagger. The constructor or create() stores one Provider
 * per dependency. Each get() pulls a value from every provider and hands them to newInstance,
 * which calls the presenter's constructor. Because get() always goes through that constructor,
 * every call yields a separate presenter unless an outer binding caches it. Two arguments share
 * the DateFormat type, so only their position tells the date format apart from the time format.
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

public final class CreateNoteScreen_Presenter_Factory implements Factory<CreateNoteScreen.Presenter> {
  private final Provider<CreateNoteScreen.Runner> runnerProvider;

  private final Provider<ErrorsBarPresenter> errorsBarPresenterProvider;

  private final Provider<RolodexServiceHelper> rolodexServiceHelperProvider;

  private final Provider<Res> resProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<DateFormat> dateFormatProvider;

  /**
   * Same type as dateFormatProvider, so only the parameter order keeps the time format from being
   * passed in as the date format.
   */
  private final Provider<DateFormat> timeFormatProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public CreateNoteScreen_Presenter_Factory(Provider<CreateNoteScreen.Runner> runnerProvider,
      Provider<ErrorsBarPresenter> errorsBarPresenterProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider,
      Provider<Locale> localeProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.runnerProvider = runnerProvider;
    this.errorsBarPresenterProvider = errorsBarPresenterProvider;
    this.rolodexServiceHelperProvider = rolodexServiceHelperProvider;
    this.resProvider = resProvider;
    this.featuresProvider = featuresProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.localeProvider = localeProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public CreateNoteScreen.Presenter get() {
    // Each provider is asked once per call, in the constructor's argument order: runner, errors
    // bar, Rolodex helper, resources, features, date format, time format, locale, thread enforcer.
    return newInstance(runnerProvider.get(), errorsBarPresenterProvider.get(), rolodexServiceHelperProvider.get(), resProvider.get(), featuresProvider.get(), dateFormatProvider.get(), timeFormatProvider.get(), localeProvider.get(), threadEnforcerProvider.get());
  }

  public static CreateNoteScreen_Presenter_Factory create(
      Provider<CreateNoteScreen.Runner> runnerProvider,
      Provider<ErrorsBarPresenter> errorsBarPresenterProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider,
      Provider<Res> resProvider,
      Provider<Features> featuresProvider,
      Provider<DateFormat> dateFormatProvider,
      Provider<DateFormat> timeFormatProvider,
      Provider<Locale> localeProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    // Gives the same result as calling the constructor with these providers.
    return new CreateNoteScreen_Presenter_Factory(runnerProvider, errorsBarPresenterProvider, rolodexServiceHelperProvider, resProvider, featuresProvider, dateFormatProvider, timeFormatProvider, localeProvider, threadEnforcerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build a presenter directly, skipping the
   * providers. The argument order must match the presenter's constructor, where the two DateFormat
   * values are told apart only by position.
   */
  public static CreateNoteScreen.Presenter newInstance(CreateNoteScreen.Runner runner,
      ErrorsBarPresenter errorsBarPresenter, RolodexServiceHelper rolodexServiceHelper, Res res,
      Features features, DateFormat dateFormat, DateFormat timeFormat, Locale locale,
      ThreadEnforcer threadEnforcer) {
    return new CreateNoteScreen.Presenter(runner, errorsBarPresenter, rolodexServiceHelper, res, features, dateFormat, timeFormat, locale, threadEnforcer);
  }
}

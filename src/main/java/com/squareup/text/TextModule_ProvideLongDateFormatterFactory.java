/*
 * Supplies a DateFormat to the dependency graph by resolving the Application on each get() and
 * passing it to TextModule.provideLongDateFormatter; unlike the no-year variants, its input is the
 * Application rather than a Locale.
 */
package com.squareup.text;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

public final class TextModule_ProvideLongDateFormatterFactory implements Factory<DateFormat> {
  private final Provider<Application> applicationProvider;

  public TextModule_ProvideLongDateFormatterFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateFormat get() {
    // Nothing is cached, so every get() asks TextModule again.
    return provideLongDateFormatter(applicationProvider.get());
  }

  public static TextModule_ProvideLongDateFormatterFactory create(Provider<Application> applicationProvider) {
    return new TextModule_ProvideLongDateFormatterFactory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application; a null result throws a
   * NullPointerException with the message below.
   */
  public static DateFormat provideLongDateFormatter(Application application) {
    return Preconditions.checkNotNull(
        TextModule.provideLongDateFormatter(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a DateFormat to the dependency graph by resolving the Application on each get() and
 * passing it to TextModule.provideShortDateFormat, keeping no instance between calls.
 */
package com.squareup.text;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

public final class TextModule_ProvideShortDateFormatFactory implements Factory<DateFormat> {
  private final Provider<Application> applicationProvider;

  public TextModule_ProvideShortDateFormatFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateFormat get() {
    // The Application is looked up per call; each get() goes back to TextModule.
    return provideShortDateFormat(applicationProvider.get());
  }

  public static TextModule_ProvideShortDateFormatFactory create(Provider<Application> applicationProvider) {
    return new TextModule_ProvideShortDateFormatFactory(applicationProvider);
  }

  /**
   * Static path for callers already holding an Application; a null result throws a
   * NullPointerException with the message below.
   */
  public static DateFormat provideShortDateFormat(Application application) {
    return Preconditions.checkNotNull(
        TextModule.provideShortDateFormat(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

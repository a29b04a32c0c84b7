/*
 * Supplies a DateFormat to the dependency graph by resolving the Application on each get() and
 * passing it to TextModule.provideTimeFormat, with its input being the Application rather than a
 * Locale.
 */
package com.squareup.text;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.DateFormat;

import javax.inject.Provider;

public final class TextModule_ProvideTimeFormatFactory implements Factory<DateFormat> {
  private final Provider<Application> applicationProvider;

  public TextModule_ProvideTimeFormatFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateFormat get() {
    // The Application is fetched per call, not at construction, and no result is kept.
    return provideTimeFormat(applicationProvider.get());
  }

  public static TextModule_ProvideTimeFormatFactory create(Provider<Application> applicationProvider) {
    return new TextModule_ProvideTimeFormatFactory(applicationProvider);
  }

  /**
   * A null from TextModule ends in a NullPointerException with the message below.
   */
  public static DateFormat provideTimeFormat(Application application) {
    return Preconditions.checkNotNull(
        TextModule.provideTimeFormat(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides LoggingModule.Companion's string Preference for the onboarding redirect path through
 * one shared, stateless factory.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.f2prateek.rx.preferences2.Preference;

public final class LoggingModule_Companion_ProvideOnboardRedirectPathFactory implements Factory<Preference<String>> {
  @Override
  public Preference<String> get() {
    return provideOnboardRedirectPath();
  }

  public static LoggingModule_Companion_ProvideOnboardRedirectPathFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Preference<String> provideOnboardRedirectPath() {
    // The Preference object itself must be non-null, but the stored string value it holds is not
    // checked here.
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideOnboardRedirectPath());
  }

  private static final class InstanceHolder {
    private static final LoggingModule_Companion_ProvideOnboardRedirectPathFactory INSTANCE = new LoggingModule_Companion_ProvideOnboardRedirectPathFactory();
  }
}

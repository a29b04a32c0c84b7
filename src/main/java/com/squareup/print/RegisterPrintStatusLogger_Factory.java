/*
 * Supplies RegisterPrintStatusLogger instances for injection, building a new logger from the
 * analytics provider on each get() call. newInstance builds one from a concrete Analytics, and
 * create only wraps the provider.
 */
package com.squareup.print;

import com.squareup.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPrintStatusLogger_Factory implements Factory<RegisterPrintStatusLogger> {
  private final Provider<Analytics> analyticsProvider;

  public RegisterPrintStatusLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override public RegisterPrintStatusLogger get() {
    return newInstance(analyticsProvider.get());
  }

  public static RegisterPrintStatusLogger_Factory create(Provider<Analytics> analyticsProvider) {
    return new RegisterPrintStatusLogger_Factory(analyticsProvider);
  }

  public static RegisterPrintStatusLogger newInstance(Analytics analytics) {
    return new RegisterPrintStatusLogger(analytics);
  }
}

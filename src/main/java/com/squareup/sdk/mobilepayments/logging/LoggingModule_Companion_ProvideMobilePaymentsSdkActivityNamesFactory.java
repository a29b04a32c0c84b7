/*
 * Passes LoggingModule.Companion's list of activity names to Dagger through one shared, stateless
 * factory. Every get() calls the module method again.
 */
package com.squareup.sdk.mobilepayments.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory implements Factory<List<String>> {
  @Override
  public List<String> get() {
    return provideMobilePaymentsSdkActivityNames();
  }

  public static LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<String> provideMobilePaymentsSdkActivityNames() {
    // A null list is rejected here with an exception, so consumers of List<String> never see null
    // from this binding.
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideMobilePaymentsSdkActivityNames());
  }

  private static final class InstanceHolder {
    private static final LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory INSTANCE = new LoggingModule_Companion_ProvideMobilePaymentsSdkActivityNamesFactory();
  }
}

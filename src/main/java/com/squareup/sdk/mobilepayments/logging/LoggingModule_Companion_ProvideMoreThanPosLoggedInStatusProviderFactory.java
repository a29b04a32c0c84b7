/*
 * Adapts a MobilePaymentsSdkLoggedInStatusProvider into a MoreThanPosLoggedInStatusProvider. get()
 * resolves the injected provider and passes it to LoggingModule.Companion, which returns the
 * adapted object. Unlike its sibling factories, this one holds state, so create() builds a new
 * factory instead of returning a shared instance.
 */
package com.squareup.sdk.mobilepayments.logging;

import com.squareup.account.MoreThanPosLoggedInStatusProvider;
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory implements Factory<MoreThanPosLoggedInStatusProvider> {
  /**
   * This is the only input. It is resolved afresh on each get(), not at construction time.
   */
  private final Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProvider;

  public LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProvider) {
    this.loggedInStatusProvider = loggedInStatusProvider;
  }

  @Override
  public MoreThanPosLoggedInStatusProvider get() {
    // The SDK status provider is fetched first, then passed on, so any failure in that provider
    // happens before the module method runs.
    return provideMoreThanPosLoggedInStatusProvider(loggedInStatusProvider.get());
  }

  public static LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory create(
      Provider<MobilePaymentsSdkLoggedInStatusProvider> loggedInStatusProvider) {
    return new LoggingModule_Companion_ProvideMoreThanPosLoggedInStatusProviderFactory(loggedInStatusProvider);
  }

  public static MoreThanPosLoggedInStatusProvider provideMoreThanPosLoggedInStatusProvider(
      MobilePaymentsSdkLoggedInStatusProvider loggedInStatusProvider) {
    // The module's result must be non-null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(LoggingModule.Companion.provideMoreThanPosLoggedInStatusProvider(loggedInStatusProvider));
  }
}

/*
 * Dagger factory for AdditionalBusServices that calls the module's static provider on each get(),
 * shares one instance across all callers, and turns a null result into a failure instead of
 * passing it on.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkLoggedInModule_ProvideAdditionalBusServicesFactory
    implements Factory<LoggedInScopeRunner.AdditionalBusServices> {
  @Override
  public LoggedInScopeRunner.AdditionalBusServices get() {
    return provideAdditionalBusServices();
  }

  /**
   * The instance is stateless, so the holder class creates it lazily on first use and every
   * create() call returns that same object.
   */
  public static ReaderSdkLoggedInModule_ProvideAdditionalBusServicesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggedInScopeRunner.AdditionalBusServices provideAdditionalBusServices() {
    // If the module method ever returns null, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        ReaderSdkLoggedInModule.provideAdditionalBusServices(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkLoggedInModule_ProvideAdditionalBusServicesFactory INSTANCE =
        new ReaderSdkLoggedInModule_ProvideAdditionalBusServicesFactory();
  }
}

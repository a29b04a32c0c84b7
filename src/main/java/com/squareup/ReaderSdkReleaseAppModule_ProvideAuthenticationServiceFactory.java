/*
 * Dagger factory for AuthenticationService that always yields the NoAuthenticationService
 * singleton through the module and shares one factory instance.
 */
package com.squareup;

import com.squareup.server.account.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkReleaseAppModule_ProvideAuthenticationServiceFactory
    implements Factory<AuthenticationService> {
  @Override
  public AuthenticationService get() {
    return provideAuthenticationService();
  }

  public static ReaderSdkReleaseAppModule_ProvideAuthenticationServiceFactory create() {
    // The factory holds no state, so the holder class creates it lazily once and returns that same
    // object for every create().
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationService provideAuthenticationService() {
    // Enforces the non-null contract of the @Provides method, throwing a NullPointerException with
    // this message if it is broken.
    return Preconditions.checkNotNull(
        ReaderSdkReleaseAppModule.provideAuthenticationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkReleaseAppModule_ProvideAuthenticationServiceFactory INSTANCE =
        new ReaderSdkReleaseAppModule_ProvideAuthenticationServiceFactory();
  }
}

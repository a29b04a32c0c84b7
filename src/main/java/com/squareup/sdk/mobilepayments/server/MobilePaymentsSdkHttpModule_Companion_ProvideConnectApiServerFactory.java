/*
 * Maps the current Environment to the Server used for Connect API calls, by delegating to
 * MobilePaymentsSdkHttpModule.Companion.provideConnectApiServer.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.http.Server;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideConnectApiServerFactory implements Factory<Server> {
  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideConnectApiServerFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  /**
   * The environment is read from its provider on every get, so the Server reflects whatever that
   * provider returns at that moment. A null from the module method raises a NullPointerException
   * in provideConnectApiServer.
   */
  @Override
  public Server get() {
    return provideConnectApiServer(environmentProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideConnectApiServerFactory create(
      Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideConnectApiServerFactory(environmentProvider);
  }

  public static Server provideConnectApiServer(Environment environment) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideConnectApiServer(environment));
  }
}

/*
 * Supplies a Server for the current Environment. The Factory path reads the Environment from an
 * injected Provider, while the static provideServer path takes it directly. Both paths end in the
 * module companion's provideServer, and the result is checked for null.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.http.Server;
import com.squareup.sdk.mobilepayments.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideServerFactory implements Factory<Server> {
  private final Provider<Environment> environmentProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideServerFactory(
      Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Server get() {
    // The Environment is fetched from its provider again on each get call, and this class keeps no
    // Server of its own between calls.
    return provideServer(environmentProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideServerFactory create(
      Provider<Environment> environmentProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideServerFactory(environmentProvider);
  }

  public static Server provideServer(Environment environment) {
    // checkNotNullFromProvides throws if the module returns null, so a caller of get or
    // provideServer never receives a null Server.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideServer(environment));
  }
}

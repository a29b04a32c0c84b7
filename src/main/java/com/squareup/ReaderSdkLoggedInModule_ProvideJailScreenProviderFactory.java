/*
 * Dagger factory for JailScreenProvider that forwards to the module's static method and shares one
 * instance. The provider it returns throws whenever it is used.
 */
package com.squareup;

import com.squareup.jail.JailScreenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkLoggedInModule_ProvideJailScreenProviderFactory
    implements Factory<JailScreenProvider> {
  @Override
  public JailScreenProvider get() {
    return provideJailScreenProvider();
  }

  public static ReaderSdkLoggedInModule_ProvideJailScreenProviderFactory create() {
    // One stateless factory instance is created lazily by the holder class and reused on every
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static JailScreenProvider provideJailScreenProvider() {
    // Only the returned provider is checked for null here, and building it never throws, because
    // the lambda throws only when it is invoked.
    return Preconditions.checkNotNull(
        ReaderSdkLoggedInModule.provideJailScreenProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkLoggedInModule_ProvideJailScreenProviderFactory INSTANCE =
        new ReaderSdkLoggedInModule_ProvideJailScreenProviderFactory();
  }
}

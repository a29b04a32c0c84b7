package com.squareup;

import com.squareup.environment.EnvironmentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the production environment resolver. It needs no inputs.
 */
public final class ReaderSdkReleaseAppModule_ProvideEnvironmentResolverFactory
    implements Factory<EnvironmentResolver> {
  @Override
  public EnvironmentResolver get() {
    return provideEnvironmentResolver();
  }

  public static ReaderSdkReleaseAppModule_ProvideEnvironmentResolverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentResolver provideEnvironmentResolver() {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideEnvironmentResolver());
  }

  private static final class InstanceHolder {
    private static final ReaderSdkReleaseAppModule_ProvideEnvironmentResolverFactory INSTANCE =
        new ReaderSdkReleaseAppModule_ProvideEnvironmentResolverFactory();
  }
}

/*
 * Supplies the FeatureServiceVertical binding by delegating to the module's static provider, and a
 * null result throws instead of being returned. create hands out one lazily built shared factory.
 */
package com.squareup.sdk.reader;

import com.squareup.settings.server.FeatureServiceVertical;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_ProvideFeatureServiceVerticalFactory implements Factory<FeatureServiceVertical> {
  @Override
  public FeatureServiceVertical get() {
    return provideFeatureServiceVertical();
  }

  public static ReaderSdkAppComponent_Module_ProvideFeatureServiceVerticalFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module method returns the ReaderSdk singleton, so repeated calls yield the same object
   * rather than new ones.
   */
  public static FeatureServiceVertical provideFeatureServiceVertical() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.provideFeatureServiceVertical(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_ProvideFeatureServiceVerticalFactory INSTANCE = new ReaderSdkAppComponent_Module_ProvideFeatureServiceVerticalFactory();
  }
}

package com.squareup;

import com.squareup.cdx.sts.StsCapabilityWorkflowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that hands out the STS capability workflow factory. It needs no inputs.
 */
public final class ReaderSdkReleaseAppModule_ProvideAppScopedStsCapabilityWorkflowFactoryFactory implements Factory<StsCapabilityWorkflowFactory> {
  @Override
  public StsCapabilityWorkflowFactory get() {
    return provideAppScopedStsCapabilityWorkflowFactory();
  }

  public static ReaderSdkReleaseAppModule_ProvideAppScopedStsCapabilityWorkflowFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StsCapabilityWorkflowFactory provideAppScopedStsCapabilityWorkflowFactory() {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideAppScopedStsCapabilityWorkflowFactory());
  }

  private static final class InstanceHolder {
    private static final ReaderSdkReleaseAppModule_ProvideAppScopedStsCapabilityWorkflowFactoryFactory INSTANCE =
        new ReaderSdkReleaseAppModule_ProvideAppScopedStsCapabilityWorkflowFactoryFactory();
  }
}

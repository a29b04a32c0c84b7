/*
 * Provides the app-scoped StsCapabilityWorkflowFactory from the module. Because it has no
 * dependencies, one factory instance serves all callers. Since get() calls the module every time,
 * any scoping or caching of the result happens outside this class.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.cdx.sts.StsCapabilityWorkflowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory implements Factory<StsCapabilityWorkflowFactory> {
  @Override
  public StsCapabilityWorkflowFactory get() {
    return provideAppScopedStsCapabilityWorkflowFactory();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StsCapabilityWorkflowFactory provideAppScopedStsCapabilityWorkflowFactory() {
    // A null from the module becomes a NullPointerException here, not later at a consumer.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideAppScopedStsCapabilityWorkflowFactory());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideAppScopedStsCapabilityWorkflowFactoryFactory();
  }
}

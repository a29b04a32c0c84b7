/*
 * Builds MpsdkPosBuild objects from the Application supplied by its provider. get() constructs a
 * new object on every call, and newInstance does the same for a caller that already has an
 * Application.
 */
package com.squareup.sdk.mobilepayments;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory implements Factory<MobilePaymentsSdkPosBuildModule.MpsdkPosBuild> {
  private final Provider<Application> contextProvider;

  public MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MobilePaymentsSdkPosBuildModule.MpsdkPosBuild get() {
    return newInstance(contextProvider.get());
  }

  public static MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory create(
      Provider<Application> contextProvider) {
    return new MobilePaymentsSdkPosBuildModule_MpsdkPosBuild_Factory(contextProvider);
  }

  public static MobilePaymentsSdkPosBuildModule.MpsdkPosBuild newInstance(Application context) {
    // No null check is applied: a constructor call cannot yield null, unlike the companion-method
    // results that the other factories in this package check.
    return new MobilePaymentsSdkPosBuildModule.MpsdkPosBuild(context);
  }
}

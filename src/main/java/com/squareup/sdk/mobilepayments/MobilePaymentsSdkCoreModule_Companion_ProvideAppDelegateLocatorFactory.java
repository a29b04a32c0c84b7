/*
 * Binds AppDelegate.AppDelegateLocator for dependency injection by delegating to the module. It
 * takes no inputs, so create() returns one shared instance, and get() calls the module anew each
 * time.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.shared.android.AppDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideAppDelegateLocatorFactory implements Factory<AppDelegate.AppDelegateLocator> {
  @Override
  public AppDelegate.AppDelegateLocator get() {
    return provideAppDelegateLocator();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideAppDelegateLocatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDelegate.AppDelegateLocator provideAppDelegateLocator() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideAppDelegateLocator());
  }

  /**
   * INSTANCE is built once, on the first use of create(), by class initialization.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideAppDelegateLocatorFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideAppDelegateLocatorFactory();
  }
}

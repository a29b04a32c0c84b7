/*
 * Supplies the product version name string from the companion module through one shared factory
 * instance.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideProductVersionName();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideProductVersionName() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null String.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideProductVersionName());
  }

  /**
   * Class initialization runs once, so every create() returns this same instance.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory();
  }
}

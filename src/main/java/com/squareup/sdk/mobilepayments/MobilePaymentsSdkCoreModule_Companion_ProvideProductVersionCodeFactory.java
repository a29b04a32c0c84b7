/*
 * Supplies the product version code as an Integer through one shared factory instance.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    // The int from provideProductVersionCode is autoboxed to match Factory<Integer>. A primitive
    // cannot be null, so no null check is needed.
    return provideProductVersionCode();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideProductVersionCode() {
    return MobilePaymentsSdkCoreModule.Companion.provideProductVersionCode();
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory();
  }
}

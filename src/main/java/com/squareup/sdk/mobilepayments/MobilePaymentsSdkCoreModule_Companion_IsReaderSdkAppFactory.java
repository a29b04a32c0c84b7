/*
 * Exposes the module's isReaderSdkApp flag as a Boolean binding, through one shared stateless
 * factory whose get() asks the module again on every call.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;

public final class MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isReaderSdkApp();
  }

  public static MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module returns a primitive, which get() autoboxes, so no null check applies here.
   */
  public static boolean isReaderSdkApp() {
    return MobilePaymentsSdkCoreModule.Companion.isReaderSdkApp();
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory();
  }
}

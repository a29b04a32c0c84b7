/*
 * Supplies the module's BadEventSink as an injectable binding. The dependency-free factory is a
 * lazily created singleton, and each get() returns whatever the module yields on that call.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.badbus.BadEventSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideBadEventSinkFactory implements Factory<BadEventSink> {
  @Override
  public BadEventSink get() {
    return provideBadEventSink();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideBadEventSinkFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BadEventSink provideBadEventSink() {
    // Fails fast with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideBadEventSink());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideBadEventSinkFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideBadEventSinkFactory();
  }
}

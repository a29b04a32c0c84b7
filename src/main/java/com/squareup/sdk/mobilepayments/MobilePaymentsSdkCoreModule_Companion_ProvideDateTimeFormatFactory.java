/*
 * Supplies the module's DateTimeFormat. The factory has no state, so create() always returns the
 * same holder-built instance, while get() calls the module on each use.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.sdk.mobilepayments.shared.DateTimeFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory implements Factory<DateTimeFormat> {
  @Override
  public DateTimeFormat get() {
    return provideDateTimeFormat();
  }

  public static MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormat provideDateTimeFormat() {
    // A module returning null causes NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkCoreModule.Companion.provideDateTimeFormat());
  }

  private static final class InstanceHolder {
    private static final MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory INSTANCE = new MobilePaymentsSdkCoreModule_Companion_ProvideDateTimeFormatFactory();
  }
}

/*
 * Supplies the RxJava Scheduler used for audio from the companion's provideAudioScheduler. The
 * factory has no dependencies, so create() shares one lazily built instance.
 */
package com.squareup.sdk.mobilepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideAudioScheduler();
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideAudioScheduler() {
    // A null Scheduler from the companion causes a NullPointerException here rather than a later
    // failure wherever the scheduler is used.
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioScheduler());
  }

  /**
   * This holder is loaded on the first create() call, and that is when the single instance is
   * constructed.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory INSTANCE = new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioSchedulerFactory();
  }
}

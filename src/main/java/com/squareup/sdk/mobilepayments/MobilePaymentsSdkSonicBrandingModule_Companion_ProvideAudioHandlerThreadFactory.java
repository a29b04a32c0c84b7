/*
 * Supplies the audio HandlerThread from the companion's provideAudioHandlerThread. The factory
 * needs no inputs, so create() hands every caller one shared instance.
 */
package com.squareup.sdk.mobilepayments;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory implements Factory<HandlerThread> {
  @Override
  public HandlerThread get() {
    // Nothing is cached in this factory, so each get() calls the companion method again.
    return provideAudioHandlerThread();
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HandlerThread provideAudioHandlerThread() {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioHandlerThread());
  }

  /**
   * INSTANCE is built only when create() first touches InstanceHolder, because the JVM initializes
   * a nested class on its first use.
   */
  private static final class InstanceHolder {
    private static final MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory INSTANCE = new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioHandlerThreadFactory();
  }
}

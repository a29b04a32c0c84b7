/*
 * Turns the audio HandlerThread into a ThreadEnforcer: get() asks its provider for the thread and
 * passes it to the companion's provideAudioThreadEnforcer, whose result must be non-null. The
 * enforcer is tied to whichever thread the provider yields. It lines up with the serial audio
 * executor only when both factories receive providers that yield the same HandlerThread.
 */
package com.squareup.sdk.mobilepayments;

import android.os.HandlerThread;

import com.squareup.thread.enforcer.ThreadEnforcer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory implements Factory<ThreadEnforcer> {
  private final Provider<HandlerThread> audioThreadProvider;

  public MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory(
      Provider<HandlerThread> audioThreadProvider) {
    this.audioThreadProvider = audioThreadProvider;
  }

  @Override
  public ThreadEnforcer get() {
    return provideAudioThreadEnforcer(audioThreadProvider.get());
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory create(
      Provider<HandlerThread> audioThreadProvider) {
    return new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideAudioThreadEnforcerFactory(audioThreadProvider);
  }

  /**
   * Static form for callers that already hold the thread. A null result from the companion throws
   * NullPointerException.
   */
  public static ThreadEnforcer provideAudioThreadEnforcer(HandlerThread audioThread) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideAudioThreadEnforcer(audioThread));
  }
}

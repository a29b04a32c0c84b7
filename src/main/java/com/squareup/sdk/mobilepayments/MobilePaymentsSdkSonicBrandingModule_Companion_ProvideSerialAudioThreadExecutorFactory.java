/*
 * Wraps the audio HandlerThread in a SerialExecutor through the companion's
 * provideSerialAudioThreadExecutor. get() pulls the thread from its provider each time, and the
 * result must pass a non-null check.
 */
package com.squareup.sdk.mobilepayments;

import android.os.HandlerThread;

import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory implements Factory<SerialExecutor> {
  private final Provider<HandlerThread> audioThreadProvider;

  public MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory(
      Provider<HandlerThread> audioThreadProvider) {
    this.audioThreadProvider = audioThreadProvider;
  }

  @Override
  public SerialExecutor get() {
    // A fresh lookup happens on each get(), so the executor runs on whichever HandlerThread the
    // provider returns for that call.
    return provideSerialAudioThreadExecutor(audioThreadProvider.get());
  }

  public static MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory create(
      Provider<HandlerThread> audioThreadProvider) {
    return new MobilePaymentsSdkSonicBrandingModule_Companion_ProvideSerialAudioThreadExecutorFactory(audioThreadProvider);
  }

  /**
   * Takes the same HandlerThread type as the ThreadEnforcer factory. Work sent to this executor
   * passes that enforcer's checks only when both were built from the same thread instance.
   */
  public static SerialExecutor provideSerialAudioThreadExecutor(HandlerThread audioThread) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkSonicBrandingModule.Companion.provideSerialAudioThreadExecutor(audioThread));
  }
}

/*
 * Builds RealSecureTouchAccessibilityPinEntryWorkflow for Dagger from providers of
 * SecureTouchFeature, the PIN entry audio player and an RxJava Scheduler. On every call, get()
 * resolves all three in that order and passes them to newInstance, so each call yields a new
 * workflow. create and the public constructor take the same three providers.
 */
package com.squareup.securetouch.accessibility.pinentry;

import com.squareup.securetouch.SecureTouchFeature;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RealSecureTouchAccessibilityPinEntryWorkflow_Factory
    implements Factory<RealSecureTouchAccessibilityPinEntryWorkflow> {
  private final Provider<SecureTouchFeature> featureProvider;

  /**
   * This provider is resolved on each get() and this class keeps no copy of the player. Whether
   * two workflows share one player therefore depends only on how this provider behaves.
   */
  private final Provider<SecureTouchAccessibilityPinEntryAudioPlayer> audioPlayerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RealSecureTouchAccessibilityPinEntryWorkflow_Factory(
      Provider<SecureTouchFeature> featureProvider,
      Provider<SecureTouchAccessibilityPinEntryAudioPlayer> audioPlayerProvider,
      Provider<Scheduler> schedulerProvider) {
    this.featureProvider = featureProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RealSecureTouchAccessibilityPinEntryWorkflow get() {
    return newInstance(
        featureProvider.get(), audioPlayerProvider.get(), schedulerProvider.get());
  }

  public static RealSecureTouchAccessibilityPinEntryWorkflow_Factory create(
      Provider<SecureTouchFeature> featureProvider,
      Provider<SecureTouchAccessibilityPinEntryAudioPlayer> audioPlayerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RealSecureTouchAccessibilityPinEntryWorkflow_Factory(
        featureProvider, audioPlayerProvider, schedulerProvider);
  }

  public static RealSecureTouchAccessibilityPinEntryWorkflow newInstance(
      SecureTouchFeature feature, SecureTouchAccessibilityPinEntryAudioPlayer audioPlayer,
      Scheduler scheduler) {
    return new RealSecureTouchAccessibilityPinEntryWorkflow(
        feature, audioPlayer, scheduler);
  }
}

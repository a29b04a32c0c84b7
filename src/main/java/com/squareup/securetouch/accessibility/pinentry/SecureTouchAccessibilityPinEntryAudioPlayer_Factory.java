/*
 * Supplies SecureTouchAccessibilityPinEntryAudioPlayer for Dagger from a BuyerLocaleOverride, a
 * SerialExecutor and the Android Application. The three providers are stored at construction and
 * resolved in that order on every get(). Their values go to newInstance, which constructs a new
 * audio player each time. create is a static form of the constructor.
 */
package com.squareup.securetouch.accessibility.pinentry;

import android.app.Application;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.thread.executor.SerialExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureTouchAccessibilityPinEntryAudioPlayer_Factory
    implements Factory<SecureTouchAccessibilityPinEntryAudioPlayer> {
  private final Provider<BuyerLocaleOverride> localeOverrideProvider;

  private final Provider<SerialExecutor> executorProvider;

  /**
   * The Android Application object lives as long as the process, so handing it to the player does
   * not keep any single activity alive.
   */
  private final Provider<Application> applicationProvider;

  public SecureTouchAccessibilityPinEntryAudioPlayer_Factory(
      Provider<BuyerLocaleOverride> localeOverrideProvider,
      Provider<SerialExecutor> executorProvider, Provider<Application> applicationProvider) {
    this.localeOverrideProvider = localeOverrideProvider;
    this.executorProvider = executorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureTouchAccessibilityPinEntryAudioPlayer get() {
    return newInstance(
        localeOverrideProvider.get(), executorProvider.get(), applicationProvider.get());
  }

  public static SecureTouchAccessibilityPinEntryAudioPlayer_Factory create(
      Provider<BuyerLocaleOverride> localeOverrideProvider,
      Provider<SerialExecutor> executorProvider, Provider<Application> applicationProvider) {
    return new SecureTouchAccessibilityPinEntryAudioPlayer_Factory(
        localeOverrideProvider, executorProvider, applicationProvider);
  }

  public static SecureTouchAccessibilityPinEntryAudioPlayer newInstance(
      BuyerLocaleOverride localeOverride, SerialExecutor executor, Application application) {
    return new SecureTouchAccessibilityPinEntryAudioPlayer(
        localeOverride, executor, application);
  }
}

/*
 * Dagger factory for the can-play-audio flag: on each get() it resolves the reader info and
 * accessibility manager, passes the headset and running providers through, and boxes the module's
 * primitive boolean result. A primitive cannot be null, so this factory has no null check.
 */
package com.squareup.wavpool.swipe;

import android.view.accessibility.AccessibilityManager;

import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAudioPlaybackModule_ProvideCanPlayAudioFactory implements Factory<Boolean> {
  private final Provider<HeadsetConnectionState> headsetProvider;

  private final Provider<CardReaderInfo> cardReaderinfoProvider;

  private final Provider<Boolean> isRunningProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public AndroidAudioPlaybackModule_ProvideCanPlayAudioFactory(Provider<HeadsetConnectionState> headsetProvider, Provider<CardReaderInfo> cardReaderinfoProvider, Provider<Boolean> isRunningProvider, Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.headsetProvider = headsetProvider;
    this.cardReaderinfoProvider = cardReaderinfoProvider;
    this.isRunningProvider = isRunningProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  @Override
  public Boolean get() {
    // The result is autoboxed to Boolean; the headset and running values are read inside the
    // module, once per call.
    return provideCanPlayAudio(headsetProvider, cardReaderinfoProvider.get(), isRunningProvider, accessibilityManagerProvider.get());
  }

  public static AndroidAudioPlaybackModule_ProvideCanPlayAudioFactory create(Provider<HeadsetConnectionState> headsetProvider, Provider<CardReaderInfo> cardReaderinfoProvider, Provider<Boolean> isRunningProvider, Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new AndroidAudioPlaybackModule_ProvideCanPlayAudioFactory(headsetProvider, cardReaderinfoProvider, isRunningProvider, accessibilityManagerProvider);
  }

  public static boolean provideCanPlayAudio(Provider<HeadsetConnectionState> headsetProvider, CardReaderInfo cardReaderInfo, Provider<Boolean> isRunningProvider, AccessibilityManager accessibilityManager) {
    // Returns the module's value directly, with no null check.
    return AndroidAudioPlaybackModule.provideCanPlayAudio(headsetProvider, cardReaderInfo, isRunningProvider, accessibilityManager);
  }
}

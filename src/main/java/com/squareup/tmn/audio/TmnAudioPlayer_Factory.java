/*
 * Builds TmnAudioPlayer instances for Dagger. Each get call pulls a BrandAudioPlayer from the
 * stored provider and passes it to newInstance, so each call yields a new wrapper. newInstance
 * lets callers build one directly from a player they already have.
 */
package com.squareup.tmn.audio;

import com.squareup.brandaudio.BrandAudioPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TmnAudioPlayer_Factory implements Factory<TmnAudioPlayer> {
  private final Provider<BrandAudioPlayer> playerProvider;

  public TmnAudioPlayer_Factory(Provider<BrandAudioPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  @Override public TmnAudioPlayer get() {
    return newInstance(playerProvider.get());
  }

  public static TmnAudioPlayer_Factory create(Provider<BrandAudioPlayer> playerProvider) {
    return new TmnAudioPlayer_Factory(playerProvider);
  }

  public static TmnAudioPlayer newInstance(BrandAudioPlayer player) {
    return new TmnAudioPlayer(player);
  }
}

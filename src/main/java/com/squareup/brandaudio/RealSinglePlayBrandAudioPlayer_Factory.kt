/*
 * Builds RealSinglePlayBrandAudioPlayer instances for Dagger. get pulls one value from each of the
 * four providers and passes them, in constructor order, to newInstance. create only stores the
 * providers, so no dependency is resolved until get runs.
 */
package com.squareup.brandaudio

import android.app.Application

import com.squareup.thread.executor.SerialExecutor

import dagger.internal.Factory

import javax.inject.Provider

public class RealSinglePlayBrandAudioPlayer_Factory(
  private val context: Provider<Application>,
  private val audioExecutor: Provider<SerialExecutor>,
  private val mediaPlayerFactory: Provider<MediaPlayerFactory>,
  private val brandAudioVolumeAdjustment: Provider<BrandAudioVolumeAdjustment>,
) : Factory<RealSinglePlayBrandAudioPlayer> {
  /**
   * Every call asks each provider again and builds a new player, so any sharing of dependencies
   * depends on how those providers are scoped.
   */
  override fun `get`(): RealSinglePlayBrandAudioPlayer =
      newInstance(context.get(), audioExecutor.get(), mediaPlayerFactory.get(),
      brandAudioVolumeAdjustment.get())

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      audioExecutor: Provider<SerialExecutor>,
      mediaPlayerFactory: Provider<MediaPlayerFactory>,
      brandAudioVolumeAdjustment: Provider<BrandAudioVolumeAdjustment>,
    ): RealSinglePlayBrandAudioPlayer_Factory = RealSinglePlayBrandAudioPlayer_Factory(context,
        audioExecutor, mediaPlayerFactory, brandAudioVolumeAdjustment)

    // Calls the constructor directly with ready values, so callers can build a player without
    // going through providers.
    @JvmStatic
    public fun newInstance(
      context: Application,
      audioExecutor: SerialExecutor,
      mediaPlayerFactory: MediaPlayerFactory,
      brandAudioVolumeAdjustment: BrandAudioVolumeAdjustment,
    ): RealSinglePlayBrandAudioPlayer =
        RealSinglePlayBrandAudioPlayer(context, audioExecutor, mediaPlayerFactory,
        brandAudioVolumeAdjustment)
  }
}

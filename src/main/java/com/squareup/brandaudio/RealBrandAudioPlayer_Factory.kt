/*
 * Builds RealBrandAudioPlayer instances for Dagger. The factory holds one Provider per constructor
 * argument, and get() pulls a value from every provider and hands them to newInstance in
 * constructor order. The companion's create wraps ready providers in a factory, while newInstance
 * calls the constructor directly with resolved values.
 */
package com.squareup.brandaudio

import android.app.Application
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.SerialExecutor
import dagger.internal.Factory
import javax.inject.Provider

public class RealBrandAudioPlayer_Factory(
  private val context: Provider<Application>,
  private val audioExecutor: Provider<SerialExecutor>,
  private val threadEnforcer: Provider<ThreadEnforcer>,
  private val brandAudioSettingsController: Provider<BrandAudioSettingsController>,
  private val mediaPlayerFactory: Provider<MediaPlayerFactory>,
) : Factory<RealBrandAudioPlayer> {
  /**
   * Each call asks every Provider again, so whether the same argument objects come back depends on
   * the providers, not on this factory.
   */
  public override fun `get`(): RealBrandAudioPlayer = newInstance(
      context.get(),
      audioExecutor.get(),
      threadEnforcer.get(),
      brandAudioSettingsController.get(),
      mediaPlayerFactory.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      context: Provider<Application>,
      audioExecutor: Provider<SerialExecutor>,
      threadEnforcer: Provider<ThreadEnforcer>,
      brandAudioSettingsController: Provider<BrandAudioSettingsController>,
      mediaPlayerFactory: Provider<MediaPlayerFactory>,
    ): RealBrandAudioPlayer_Factory = RealBrandAudioPlayer_Factory(context, audioExecutor,
        threadEnforcer, brandAudioSettingsController, mediaPlayerFactory)

    @JvmStatic
    public fun newInstance(
      context: Application,
      audioExecutor: SerialExecutor,
      threadEnforcer: ThreadEnforcer,
      brandAudioSettingsController: BrandAudioSettingsController,
      mediaPlayerFactory: MediaPlayerFactory,
    ): RealBrandAudioPlayer = RealBrandAudioPlayer(context, audioExecutor, threadEnforcer,
        brandAudioSettingsController, mediaPlayerFactory)
  }
}

/*
 * Passes the Application held by the Provider to AndroidUtilModule.provideAudioManager so that
 * Dagger can obtain an AudioManager through the Factory interface.
 */
package com.squareup.android.util

import android.app.Application
import android.media.AudioManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideAudioManagerFactory(
  private val context: Provider<Application>,
) : Factory<AudioManager> {
  /**
   * Each call resolves the Provider again and re-runs the module method, so any reuse of instances
   * depends on the Provider and the module, not on this class.
   */
  public override fun `get`(): AudioManager = provideAudioManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideAudioManagerFactory
        = AndroidUtilModule_ProvideAudioManagerFactory(context)

    @JvmStatic
    public fun provideAudioManager(context: Application): AudioManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideAudioManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

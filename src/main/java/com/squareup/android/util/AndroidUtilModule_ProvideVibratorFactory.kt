/*
 * Supplies a Vibrator by passing the Application from the injected provider to
 * AndroidUtilModule.provideVibrator and failing with a NullPointerException if the module returns
 * null.
 */
package com.squareup.android.util

import android.app.Application
import android.os.Vibrator
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideVibratorFactory(
  private val context: Provider<Application>
) : Factory<Vibrator> {
  /**
   * Nothing is cached, so every call reads the provider and asks the module again.
   */
  override fun `get`(): Vibrator {
    return provideVibrator(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideVibratorFactory = 
        AndroidUtilModule_ProvideVibratorFactory(context)

    @JvmStatic
    fun provideVibrator(context: Application): Vibrator = Preconditions.checkNotNull(
        AndroidUtilModule.provideVibrator(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

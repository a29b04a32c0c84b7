/*
 * Builds DefaultIntentAvailabilityManager for Dagger: get reads an Application from the Provider
 * on each call and hands it to newInstance, so every get yields a new object.
 */
package com.squareup.intents

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class DefaultIntentAvailabilityManager_Factory(
  private val context: Provider<Application>,
) : Factory<DefaultIntentAvailabilityManager> {
  public override fun `get`(): DefaultIntentAvailabilityManager =
      newInstance(context.get())

  public companion object {
    // Static so Java callers can reach create and newInstance without going through the companion.
    @JvmStatic
    public fun create(context: Provider<Application>): DefaultIntentAvailabilityManager_Factory =
        DefaultIntentAvailabilityManager_Factory(context)

    @JvmStatic
    public fun newInstance(context: Application): DefaultIntentAvailabilityManager =
        DefaultIntentAvailabilityManager(context)
  }
}

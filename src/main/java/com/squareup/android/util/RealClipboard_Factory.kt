/*
 * Builds a RealClipboard for Dagger. Each get() call reads the Application from the provider and
 * constructs a new RealClipboard through newInstance. It has no null check because a constructor
 * cannot return null.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class RealClipboard_Factory(
  private val application: Provider<Application>
) : Factory<RealClipboard> {
  public override fun `get`(): RealClipboard = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): RealClipboard_Factory =
        RealClipboard_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): RealClipboard =
        RealClipboard(application)
  }
}

/*
 * Dagger Factory supplying RealPosBuild from a Provider of Application: create wraps the provider,
 * and newInstance builds the object directly.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class RealPosBuild_Factory(
  private val context: Provider<Application>
) : Factory<RealPosBuild> {
  /**
   * Resolves the provider on every call, so each get() builds a new RealPosBuild.
   */
  override fun get(): RealPosBuild = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): RealPosBuild_Factory =
        RealPosBuild_Factory(context)

    @JvmStatic
    public fun newInstance(context: Application): RealPosBuild = RealPosBuild(context)
  }
}

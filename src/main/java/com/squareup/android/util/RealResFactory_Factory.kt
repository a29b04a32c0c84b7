/*
 * Dagger Factory for RealResFactory: create stores the Application provider, and get resolves it
 * and passes the Application to newInstance.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

class RealResFactory_Factory(
  private val context: Provider<Application>
) : Factory<RealResFactory> {
  /**
   * Resolves the provider on every call, so repeated get() calls return distinct RealResFactory
   * objects.
   */
  override fun get(): RealResFactory = newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): RealResFactory_Factory =
        RealResFactory_Factory(context)

    @JvmStatic
    public fun newInstance(context: Application): RealResFactory = RealResFactory(context)
  }
}

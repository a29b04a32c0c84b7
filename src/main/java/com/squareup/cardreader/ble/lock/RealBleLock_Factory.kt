/*
 * Dagger Factory that keeps providers for the Application and the ForegroundActivityProvider. Each
 * get reads both providers and builds a new RealBleLock through newInstance; create wraps the
 * providers in a factory, and newInstance takes ready values directly.
 */
package com.squareup.cardreader.ble.lock

import android.app.Application
import com.squareup.util.ForegroundActivityProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealBleLock_Factory(
  private val context: Provider<Application>,
  private val foregroundActivityProvider: Provider<ForegroundActivityProvider>
) : Factory<RealBleLock> {
  public override fun `get`(): RealBleLock =
      newInstance(context.get(), foregroundActivityProvider.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>,
        foregroundActivityProvider: Provider<ForegroundActivityProvider>): RealBleLock_Factory =
        RealBleLock_Factory(context, foregroundActivityProvider)

    @JvmStatic
    public fun newInstance(context: Application,
        foregroundActivityProvider: ForegroundActivityProvider): RealBleLock =
        RealBleLock(context, foregroundActivityProvider)
  }
}

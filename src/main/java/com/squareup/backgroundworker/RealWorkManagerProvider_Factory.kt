/*
 * Dagger factory for RealWorkManagerProvider. create only stores the Application Provider, and
 * each get call reads an Application from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.squareup.backgroundworker

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealWorkManagerProvider_Factory(
  private val appContext: Provider<Application>
) : Factory<RealWorkManagerProvider> {
  public override fun `get`(): RealWorkManagerProvider = newInstance(appContext.get())

  public companion object {
    @JvmStatic
    public fun create(appContext: Provider<Application>): RealWorkManagerProvider_Factory =
        RealWorkManagerProvider_Factory(appContext)

    @JvmStatic
    public fun newInstance(appContext: Application): RealWorkManagerProvider =
        RealWorkManagerProvider(appContext)
  }
}

/*
 * Supplies a PowerManager: get fetches the Application from the provider, and providePowerManager
 * delegates to AndroidUtilModule and throws a NullPointerException with the message below if it
 * gets null.
 */
package com.squareup.android.util

import android.app.Application
import android.os.PowerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvidePowerManagerFactory(
  private val context: Provider<Application>
) : Factory<PowerManager> {
  override fun `get`(): PowerManager {
    return providePowerManager(context.get())
  }

  companion object {
    /**
     * Holding a Provider rather than an Application delays reading it until get is called.
     */
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvidePowerManagerFactory = 
        AndroidUtilModule_ProvidePowerManagerFactory(context)

    @JvmStatic
    fun providePowerManager(context: Application): PowerManager = Preconditions.checkNotNull(
        AndroidUtilModule.providePowerManager(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

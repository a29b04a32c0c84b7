/*
 * Supplies a LocationManager: get reads the Application from the held provider and routes it
 * through the static provideLocationManager, which delegates to AndroidUtilModule and checks the
 * result.
 */
package com.squareup.android.util

import android.app.Application
import android.location.LocationManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideLocationManagerFactory(
  private val context: Provider<Application>
) : Factory<LocationManager> {
  override fun `get`(): LocationManager {
    return provideLocationManager(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideLocationManagerFactory =
        AndroidUtilModule_ProvideLocationManagerFactory(context)

    /**
     * Preconditions.checkNotNull throws a NullPointerException with this message when the module
     * returns null, so callers never receive null.
     */
    @JvmStatic
    fun provideLocationManager(context: Application): LocationManager =
        Preconditions.checkNotNull(
        AndroidUtilModule.provideLocationManager(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * Supplies an NsdManager by reading the Application from the stored provider on each get and
 * passing it to AndroidUtilModule.provideNsdManager.
 */
package com.squareup.android.util

import android.app.Application
import android.net.nsd.NsdManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideNsdManagerFactory(
  private val context: Provider<Application>
) : Factory<NsdManager> {
  override fun `get`(): NsdManager {
    return provideNsdManager(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideNsdManagerFactory = 
        AndroidUtilModule_ProvideNsdManagerFactory(context)

    /**
     * A null from the module is turned into a NullPointerException here rather than reaching the
     * injection site.
     */
    @JvmStatic
    fun provideNsdManager(context: Application): NsdManager = Preconditions.checkNotNull(
        AndroidUtilModule.provideNsdManager(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

/*
 * Supplies a TelephonyManager: get reads the Application from the held provider and routes it
 * through provideTelephonyManager, which delegates to AndroidUtilModule and checks the result.
 */
package com.squareup.android.util

import android.app.Application
import android.telephony.TelephonyManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideTelephonyManagerFactory(
  private val context: Provider<Application>
) : Factory<TelephonyManager> {
  override fun `get`(): TelephonyManager {
    return provideTelephonyManager(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideTelephonyManagerFactory = 
        AndroidUtilModule_ProvideTelephonyManagerFactory(context)

    /**
     * Static so the same delegation can be used without a factory; a null from the module becomes
     * a NullPointerException with this message.
     */
    @JvmStatic
    fun provideTelephonyManager(context: Application): TelephonyManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideTelephonyManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

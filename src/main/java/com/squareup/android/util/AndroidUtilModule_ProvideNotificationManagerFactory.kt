/*
 * Supplies a NotificationManager on demand; the instance get and the static
 * provideNotificationManager share one path, so a graph holding a factory and code calling the
 * static method directly get the same delegation and null check.
 */
package com.squareup.android.util

import android.app.Application
import android.app.NotificationManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideNotificationManagerFactory(
  private val context: Provider<Application>
) : Factory<NotificationManager> {
  override fun `get`(): NotificationManager {
    return provideNotificationManager(context.get())
  }

  companion object {
    /**
     * create only wraps the provider; no Application is read until get runs.
     */
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideNotificationManagerFactory = 
        AndroidUtilModule_ProvideNotificationManagerFactory(context)

    @JvmStatic
    fun provideNotificationManager(context: Application): NotificationManager =
        Preconditions.checkNotNull(
        AndroidUtilModule.provideNotificationManager(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

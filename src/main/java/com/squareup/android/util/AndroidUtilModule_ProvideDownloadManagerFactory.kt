/*
 * Makes the DownloadManager from AndroidUtilModule available as a Dagger Factory, with get
 * delegating to the static provideDownloadManager after reading the Application from its Provider.
 */
package com.squareup.android.util

import android.app.Application
import android.app.DownloadManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideDownloadManagerFactory(
  private val context: Provider<Application>,
) : Factory<DownloadManager> {
  public override fun `get`(): DownloadManager = provideDownloadManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>):
        AndroidUtilModule_ProvideDownloadManagerFactory =
        AndroidUtilModule_ProvideDownloadManagerFactory(context)

    // Can be called without a factory instance when an Application is already at hand, and it
    // still applies the non-null check.
    @JvmStatic
    public fun provideDownloadManager(context: Application): DownloadManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideDownloadManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

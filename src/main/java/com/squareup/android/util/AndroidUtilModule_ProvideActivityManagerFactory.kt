/*
 * Wraps AndroidUtilModule's activity-manager method as a Dagger Factory, so callers can either
 * call get on an instance built by create or call provideActivityManager directly with an
 * Application.
 */
package com.squareup.android.util

import android.app.ActivityManager
import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideActivityManagerFactory(
  private val context: Provider<Application>,
) : Factory<ActivityManager> {
  public override fun `get`(): ActivityManager = provideActivityManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideActivityManagerFactory =
        AndroidUtilModule_ProvideActivityManagerFactory(context)

    // Throws NullPointerException with the given message if the module returns null, so an
    // ActivityManager is never handed out as null.
    @JvmStatic
    public fun provideActivityManager(context: Application): ActivityManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideActivityManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

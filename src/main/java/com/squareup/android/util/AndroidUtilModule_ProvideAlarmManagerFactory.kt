/*
 * Supplies AlarmManager through Dagger's Factory contract by passing the Application from the
 * Provider to AndroidUtilModule and null-checking what comes back.
 */
package com.squareup.android.util

import android.app.AlarmManager
import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideAlarmManagerFactory(
  private val context: Provider<Application>,
) : Factory<AlarmManager> {
  public override fun `get`(): AlarmManager = provideAlarmManager(context.get())

  public companion object {
    // Marked @JvmStatic so Java code can call it on the class; it only stores the Provider and
    // does no other work.
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideAlarmManagerFactory
        = AndroidUtilModule_ProvideAlarmManagerFactory(context)

    @JvmStatic
    public fun provideAlarmManager(context: Application): AlarmManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideAlarmManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

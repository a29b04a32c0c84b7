/*
 * Exposes the string from AndroidUtilModule.provideAndroidId as a Dagger Factory, reading the
 * Application from the Provider each time get runs.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideAndroidIdFactory(
  private val context: Provider<Application>,
) : Factory<String> {
  public override fun `get`(): String = provideAndroidId(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideAndroidIdFactory =
        AndroidUtilModule_ProvideAndroidIdFactory(context)

    // Unlike the other factories alongside it, this returns the module's result without a
    // Preconditions check.
    @JvmStatic
    public fun provideAndroidId(context: Application): String =
        AndroidUtilModule.provideAndroidId(context)
  }
}

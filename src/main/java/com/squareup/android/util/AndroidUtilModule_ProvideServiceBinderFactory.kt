/*
 * Supplies a ServiceBinder by reading the Application from the provider and passing it to
 * AndroidUtilModule.provideServiceBinder, failing if that returns null.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideServiceBinderFactory(
  private val context: Provider<Application>
) : Factory<ServiceBinder> {
  override fun `get`(): ServiceBinder {
    return provideServiceBinder(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideServiceBinderFactory = 
        AndroidUtilModule_ProvideServiceBinderFactory(context)

    /**
     * The parameter here is nullable and is passed to the module unchanged; only the result is
     * checked.
     */
    @JvmStatic
    fun provideServiceBinder(context: Application?): ServiceBinder =
        Preconditions.checkNotNull(AndroidUtilModule.provideServiceBinder(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

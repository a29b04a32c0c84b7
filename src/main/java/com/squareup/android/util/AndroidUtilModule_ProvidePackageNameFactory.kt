/*
 * Supplies a String to the graph by handing the Application to
 * AndroidUtilModule.providePackageName; get repeats the lookup each call because nothing is stored
 * besides the provider.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvidePackageNameFactory(
  private val context: Provider<Application>
) : Factory<String> {
  override fun `get`(): String {
    return providePackageName(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvidePackageNameFactory = 
        AndroidUtilModule_ProvidePackageNameFactory(context)

    /**
     * A null module result fails fast with the message shown instead of injecting null.
     */
    @JvmStatic
    fun providePackageName(context: Application): String = Preconditions.checkNotNull(
        AndroidUtilModule.providePackageName(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

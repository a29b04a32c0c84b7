/*
 * Supplies a Locale to the dependency graph: get pulls the Application from the injected provider
 * and passes it to AndroidUtilModule.provideLocale, rejecting a null result.
 */
package com.squareup.android.util

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.Locale
import javax.inject.Provider

class AndroidUtilModule_ProvideLocaleFactory(
  private val application: Provider<Application>
) : Factory<Locale> {
  /**
   * Nothing is cached, so every call reads the provider and asks the module again.
   */
  override fun `get`(): Locale {
    return provideLocale(application.get())
  }

  companion object {
    @JvmStatic
    fun create(application: Provider<Application>): AndroidUtilModule_ProvideLocaleFactory = 
        AndroidUtilModule_ProvideLocaleFactory(application)

    @JvmStatic
    fun provideLocale(application: Application): Locale = Preconditions.checkNotNull(
        AndroidUtilModule.provideLocale(application), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}

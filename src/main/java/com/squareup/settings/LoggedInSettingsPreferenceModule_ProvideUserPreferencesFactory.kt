/*
 * Dagger Factory for the @LoggedInSettings SharedPreferences. Each get() reads the Application and
 * the user id from their providers and passes both to the module method, so a different provided
 * user id is used on the next call.
 */
package com.squareup.settings

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class LoggedInSettingsPreferenceModule_ProvideUserPreferencesFactory(
  private val app: Provider<Application>,
  private val userId: Provider<String>
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences {
    return provideUserPreferences(app.get(), userId.get())
  }

  companion object {
    @JvmStatic
    fun create(
      app: Provider<Application>,
      userId: Provider<String>
    ): LoggedInSettingsPreferenceModule_ProvideUserPreferencesFactory {
      return LoggedInSettingsPreferenceModule_ProvideUserPreferencesFactory(app, userId)
    }

    @JvmStatic
    fun provideUserPreferences(app: Application, userId: String): SharedPreferences {
      // A null from the module method throws here with the message below.
      return Preconditions.checkNotNull(
          LoggedInSettingsPreferenceModule.provideUserPreferences(app, userId),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}

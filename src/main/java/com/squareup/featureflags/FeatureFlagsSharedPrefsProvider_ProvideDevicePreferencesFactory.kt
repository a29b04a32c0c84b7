/*
 * Dagger factory for the pre-bootstrap SharedPreferences that reads the Application from its
 * provider on each get and passes it to the module method, with static create and provision
 * helpers for Java callers.
 */
package com.squareup.featureflags

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class FeatureFlagsSharedPrefsProvider_ProvideDevicePreferencesFactory(
  private val app: Provider<Application>,
) : Factory<SharedPreferences> {

  /**
   * Builds nothing itself and caches nothing, so any single-instance behavior comes from the
   * component's scoping.
   */
  override fun get(): SharedPreferences {
    return provideDevicePreferences(app.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      app: Provider<Application>,
    ): FeatureFlagsSharedPrefsProvider_ProvideDevicePreferencesFactory {
      return FeatureFlagsSharedPrefsProvider_ProvideDevicePreferencesFactory(app)
    }

    @JvmStatic
    public fun provideDevicePreferences(app: Application): SharedPreferences {
      // Throws with this message if the module method returns null.
      return Preconditions.checkNotNull(
        FeatureFlagsSharedPrefsProvider.provideDevicePreferences(app),
        "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}

package com.squareup.settings

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger factory wrapping the logged-in user's SharedPreferences; it creates a new wrapper per
 * call, and sharing comes from the component scope.
 */
class LoggedInSettingsPreferenceModule_ProvideUnshadedRx2UserPreferencesFactory(
  private val sharedPreferences: Provider<SharedPreferences>
) : Factory<RxSharedPreferences> {
  override fun get(): RxSharedPreferences {
    return provideUnshadedRx2UserPreferences(sharedPreferences.get())
  }

  companion object {
    @JvmStatic
    fun create(
      sharedPreferences: Provider<SharedPreferences>
    ): LoggedInSettingsPreferenceModule_ProvideUnshadedRx2UserPreferencesFactory {
      return LoggedInSettingsPreferenceModule_ProvideUnshadedRx2UserPreferencesFactory(sharedPreferences)
    }

    @JvmStatic
    fun provideUnshadedRx2UserPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
      // Turns a null from the module into an immediate failure carrying this message.
      return Preconditions.checkNotNull(
          LoggedInSettingsPreferenceModule.provideUnshadedRx2UserPreferences(sharedPreferences),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}

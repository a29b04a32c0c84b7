/*
 * Provides three app-scoped SharedPreferences bindings, each opening a file named
 * global-preferences in private mode. The first goes through GlobalFileProvider under
 * @DeviceSettings, the second through Application under @NamedSpaceDeviceSettings, and the third
 * through Application with no qualifier. Each one is wrapped in an RxSharedPreferences under a
 * matching binding, and SingleIn keeps a single instance of each per scope.
 */
package com.squareup.settings

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object DeviceSharedPreferencesModule {

  @Provides
  @DeviceSettings
  @SingleIn(AppScope::class)
  fun provideGlobalDevicePreferences(
    globalFileProvider: GlobalFileProvider
  ): SharedPreferences {
    // This goes through GlobalFileProvider rather than Application, so that provider decides which
    // file is returned. The shared name and mode alone don't make it the same file as the ones
    // opened through Application.
    return globalFileProvider.getGlobalSharedPreferences(
      "global-preferences",
      Context.MODE_PRIVATE
    )
  }

  @Provides
  @RxDeviceSettings
  @SingleIn(AppScope::class)
  fun provideGlobalRxDevicePreferences2(
    @DeviceSettings sharedPreferences: SharedPreferences
  ): RxSharedPreferences {
    // Takes the @DeviceSettings instance, so this wraps the GlobalFileProvider file, not an
    // Application one.
    return RxSharedPreferences.create(sharedPreferences)
  }

  @Provides
  @NamedSpaceDeviceSettings
  @SingleIn(AppScope::class)
  fun provideNameSpacedDevicePreferences(
    app: Application
  ): SharedPreferences {
    return app.getSharedPreferences(
      "global-preferences",
      Context.MODE_PRIVATE
    )
  }

  @Provides
  @RxNameSpacedDeviceSettings
  @SingleIn(AppScope::class)
  fun provideNameSpacedRxDevicePreferences2(
    @NamedSpaceDeviceSettings sharedPreferences: SharedPreferences
  ): RxSharedPreferences {
    // Wraps the @NamedSpaceDeviceSettings instance that was opened through Application.
    return RxSharedPreferences.create(sharedPreferences)
  }

  /**
   * The unqualified device preferences: the same "global-preferences" file, opened through
   * Application.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideDevicePreferences(
    app: Application
  ): SharedPreferences {
    return app.getSharedPreferences(
      "global-preferences",
      Context.MODE_PRIVATE
    )
  }

  /**
   * Wraps the unqualified device preferences for the callers of the unshaded rx-preferences.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun provideRxDevicePreferences2(
    sharedPreferences: SharedPreferences
  ): com.f2prateek.rx.preferences2.RxSharedPreferences {
    // The name is fully qualified because the imported shadow RxSharedPreferences already takes
    // the short name in this file.
    return com.f2prateek.rx.preferences2.RxSharedPreferences.create(sharedPreferences)
  }
}

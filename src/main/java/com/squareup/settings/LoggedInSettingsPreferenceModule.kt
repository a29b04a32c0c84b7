/*
 * Provides the logged-in user's preferences within LoggedInScope. The plain SharedPreferences come
 * from Users.getUserPreferences for the given user id. Two RxSharedPreferences wrap those same
 * preferences, one from the shaded package and one from the unshaded one. Each wrapper is held
 * once per LoggedInScope, while the plain preferences binding is unscoped.
 */
package com.squareup.settings

import android.app.Application
import android.content.SharedPreferences
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.user.UserId
import com.squareup.user.Users
import dagger.Module
import dagger.Provides
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(LoggedInScope::class)
object LoggedInSettingsPreferenceModule {

  @Provides @LoggedInSettings fun provideUserPreferences(
    app: Application,
    @UserId userId: String
  ): SharedPreferences = Users.getUserPreferences(app, userId)

  @Provides
  @SingleIn(LoggedInScope::class)
  @LoggedInSettings
  fun provideRx2UserPreferences(
    @LoggedInSettings sharedPreferences: SharedPreferences
  ): RxSharedPreferences {
    return RxSharedPreferences.create(sharedPreferences)
  }

  /**
   * Wraps the same preferences for the callers of the unshaded rx-preferences.
   */
  @Provides
  @SingleIn(LoggedInScope::class)
  @LoggedInSettings
  fun provideUnshadedRx2UserPreferences(
    @LoggedInSettings sharedPreferences: SharedPreferences
  ): com.f2prateek.rx.preferences2.RxSharedPreferences {
    return com.f2prateek.rx.preferences2.RxSharedPreferences.create(sharedPreferences)
  }
}

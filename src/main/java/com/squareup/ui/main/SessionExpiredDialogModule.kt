/*
 * Adds ShowSessionExpiredDialog into the set of Scoped objects qualified for the activity scope,
 * so that it can be registered there.
 */
package com.squareup.ui.main

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class SessionExpiredDialogModule {
  @Binds @IntoSet @ForScope(ActivityScope::class)
  abstract fun bindLogoutOnSessionExpired(showSessionExpired: ShowSessionExpiredDialog): Scoped
}

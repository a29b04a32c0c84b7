/*
 * Dagger module that supplies DefaultSessionExpiredHandler wherever SessionExpiredHandler is
 * injected.
 */
package com.squareup.receiving

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.DefaultSessionExpiredHandler
import com.squareup.server.SessionExpiredHandler
import dagger.Module
import dagger.Provides

@Module
object SessionExpiredHandlerModule {
  /**
   * SingleIn(AppScope) makes Dagger reuse one handler instance within that scope instead of
   * building one per injection.
   */
  @Provides @SingleIn(AppScope::class)
  fun provideSessionExpiredHandler(): SessionExpiredHandler = DefaultSessionExpiredHandler()
}

/*
 * Binds RedirectUrlSelector to ApiUrlSelector for Dagger.
 */
package com.squareup

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.http.RedirectUrlSelector
import dagger.Binds
import dagger.Module

@Module
abstract class ServerCommonModule {
  /**
   * Scoped to AppScope, so all consumers in that scope share one selector instance.
   */
  @SingleIn(AppScope::class)
  @Binds abstract fun provideRedirectUrlSelector(
      apiUrlSelector: ApiUrlSelector
  ): RedirectUrlSelector
}

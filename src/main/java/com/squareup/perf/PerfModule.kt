/*
 * Dagger module contributed to AppScope that adds SendAppStartToAnalytics to the AppScope set of
 * Scoped objects and supplies the AppStart value.
 */
package com.squareup.perf

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import mortar.Scoped
import papa.AppStart
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class) abstract class PerfModule {
  @IntoSet
  @ForScope(AppScope::class)
  @Binds abstract fun bindSendColdStartToAnalyticsToAppScope(
    sender: SendAppStartToAnalytics
  ): Scoped

  companion object {
    @Provides fun provideAppStart(): AppStart {
      // This is unscoped, so each Provider.get() reads the latest data again, and
      // SendAppStartToAnalytics reads it only after its delay.
      return AppStart.latestAppStartData
    }
  }
}

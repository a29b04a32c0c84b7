/*
 * Dagger module binding StatusBarEventManager to the no-op manager that ignores every event.
 */
package com.squareup.statusbar.event

import dagger.Module
import dagger.Provides

@Module
object NoStatusBarAppModule {
  @Provides fun provideStatusBarEventManager(): StatusBarEventManager = NoStatusBarEventManager
}

/*
 * Binds the singleton LocationAnalyticsUpdater into the Dagger set of Scoped objects qualified
 * with AppScope, reusing its @Inject constructor.
 */
package com.squareup.location.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class LocationAnalyticsModule {

  @Binds @IntoSet
  @ForScope(AppScope::class)
  abstract fun providesLocationAnalyticsUpdater(updater: LocationAnalyticsUpdater): Scoped
}

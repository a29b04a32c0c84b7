/*
 * Adds RealMultipassDeviceIdUpdater to the multibound set of Scoped objects qualified for the
 * activity scope.
 */
package com.squareup.api.multipassauth

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class MultipassMainActivityScopeModule {

  @Binds
  @IntoSet
  @ForScope(ActivityScope::class)
  abstract fun bindMultipassDeviceIdUpdater(
    deviceIdUpdater: RealMultipassDeviceIdUpdater
  ): Scoped
}

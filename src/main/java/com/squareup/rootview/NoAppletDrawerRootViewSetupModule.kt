/*
 * Lets Anvil add this module to the ActivityScope graph, binding NoAppletDrawerRootViewSetup as
 * the RootViewSetup qualified with WithoutApplets.
 */
package com.squareup.rootview

import com.squareup.dagger.ActivityScope
import com.squareup.rootcontainer.dagger.WithoutApplets
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(ActivityScope::class)
abstract class NoAppletDrawerRootViewSetupModule {
  /**
   * Only injection points that ask for RootViewSetup with the WithoutApplets qualifier get this
   * binding.
   */
  @Binds
  @WithoutApplets
  abstract fun bindNoAppletDrawerRootViewSetup(
    noAppletDrawerRootViewSetup: NoAppletDrawerRootViewSetup
  ): RootViewSetup
}

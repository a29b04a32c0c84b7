/*
 * Dagger module that binds the HudToaster interface to RealHudToaster for injection.
 */
package com.squareup.hudtoaster

import dagger.Binds
import dagger.Module

@Module
abstract class HudToasterModule {
  @Binds
  abstract fun bindRealHudToaster(realHudToaster: RealHudToaster): HudToaster
}

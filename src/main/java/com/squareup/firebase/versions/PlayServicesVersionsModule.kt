/*
 * Binds RealPlayServicesVersions as the implementation injected wherever PlayServicesVersions is
 * requested.
 */
package com.squareup.firebase.versions

import dagger.Binds
import dagger.Module

@Module
abstract class PlayServicesVersionsModule {
  @Binds
  abstract fun bindPlayServicesVersions(
    realPlayServicesVersions: RealPlayServicesVersions
  ): PlayServicesVersions
}

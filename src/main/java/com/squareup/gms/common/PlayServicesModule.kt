/*
 * Provides GoogleApiAvailability's shared instance, fetched through getInstance on every request
 * since the method carries no scope.
 */
package com.squareup.gms.common

import com.google.android.gms.common.GoogleApiAvailability
import dagger.Module
import dagger.Provides

@Module
object PlayServicesModule {

  @Provides
  fun provideGoogleApiAvailability(): GoogleApiAvailability =
    GoogleApiAvailability.getInstance()
}

/*
 * Supplies an empty set of mortar Scoped services for the logged-in scope.
 */
package com.squareup.sdk.mobilepayments

import dagger.Module
import dagger.Provides

import mortar.Scoped

@Module
object MobilePaymentsSdkEnvironmentLoggedInModule {
  @Provides
  fun provideLoggedInScopeForMortar(): Set<Scoped> = setOf()
}

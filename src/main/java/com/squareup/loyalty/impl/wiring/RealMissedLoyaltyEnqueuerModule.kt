/*
 * Binds MissedLoyaltyEnqueuer to RealMissedLoyaltyEnqueuer and contributes the same implementation
 * type to the logged-in scope's set of Scoped objects.
 */
package com.squareup.loyalty.impl.wiring

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.loyalty.MissedLoyaltyEnqueuer
import com.squareup.loyalty.impl.RealMissedLoyaltyEnqueuer

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import shadow.mortar.Scoped

@Module
abstract class RealMissedLoyaltyEnqueuerModule {

  @Binds
  abstract fun provideMissedLoyaltyEnqueuer(
    enqueuer: RealMissedLoyaltyEnqueuer
  ): MissedLoyaltyEnqueuer

  /**
   * IntoSet adds an entry to the multibound Scoped set for LoggedInScope rather than overriding
   * the other entries.
   */
  @Binds
  @ForScope(LoggedInScope::class)
  @IntoSet
  abstract fun provideMissedLoyaltyEnqueuerAsScoped(
    enqueuer: RealMissedLoyaltyEnqueuer
  ): Scoped
}

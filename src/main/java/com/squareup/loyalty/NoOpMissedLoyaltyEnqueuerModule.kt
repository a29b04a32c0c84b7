/*
 * Dagger binding that supplies NoOpMissedLoyaltyEnqueuer wherever a MissedLoyaltyEnqueuer is
 * injected.
 */
package com.squareup.loyalty

import dagger.Binds
import dagger.Module

@Module
abstract class NoOpMissedLoyaltyEnqueuerModule {
  @Binds abstract fun provideMissedLoyaltyEnqueuer(
    missedLoyaltyEnqueuer: NoOpMissedLoyaltyEnqueuer
  ): MissedLoyaltyEnqueuer
}

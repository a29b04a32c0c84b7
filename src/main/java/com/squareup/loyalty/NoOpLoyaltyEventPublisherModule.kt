/*
 * Dagger binding that supplies NoOpLoyaltyEventPublisher wherever a LoyaltyEventPublisher is
 * injected.
 */
package com.squareup.loyalty

import dagger.Binds
import dagger.Module

@Module abstract class NoOpLoyaltyEventPublisherModule {
  @Binds abstract fun provideNoOpLoyaltyEventPublisher(
    loyaltyEventPublisher: NoOpLoyaltyEventPublisher
  ) : LoyaltyEventPublisher
}

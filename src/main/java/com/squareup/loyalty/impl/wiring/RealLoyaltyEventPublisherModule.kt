/*
 * Binds the loyalty event publisher and the status SMS publisher interfaces to their Real
 * implementations, and also contributes the event publisher to the logged-in scope's set of Scoped
 * objects.
 */
package com.squareup.loyalty.impl.wiring

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.loyalty.LoyaltyEventPublisher
import com.squareup.loyalty.LoyaltySendStatusSmsPublisher
import com.squareup.loyalty.RealLoyaltyEventPublisher
import com.squareup.loyalty.RealLoyaltySendStatusSmsPublisher

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import shadow.mortar.Scoped

@Module
abstract class RealLoyaltyEventPublisherModule {
  @Binds
  abstract fun bindLoyaltyEventPublisher(
    publisher: RealLoyaltyEventPublisher
  ): LoyaltyEventPublisher

  /**
   * IntoSet adds to the multibound Scoped set qualified by LoggedInScope instead of replacing its
   * other entries, so whatever consumes that set can deliver Scoped lifecycle calls to this
   * publisher.
   */
  @Binds
  @ForScope(LoggedInScope::class)
  @IntoSet
  abstract fun bindLoyaltyEventPublisherAsScoped(
    publisher: RealLoyaltyEventPublisher
  ): Scoped

  @Binds
  abstract fun bindLoyaltySendStatusSmsPublisher(
    publisher: RealLoyaltySendStatusSmsPublisher
  ): LoyaltySendStatusSmsPublisher
}

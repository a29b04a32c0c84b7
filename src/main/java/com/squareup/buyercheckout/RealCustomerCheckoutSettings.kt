/*
 * Exposes two buyer-checkout toggles stored as boolean preferences, each gated by the
 * BUYER_CHECKOUT feature flag. Reads combine the flag with the stored value, while writes go
 * straight to the preference regardless of the flag.
 */
package com.squareup.buyercheckout

import com.f2prateek.rx.preferences2.Preference
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.BUYER_CHECKOUT

import javax.inject.Inject

internal class RealCustomerCheckoutSettings @Inject constructor(
  private val features: Features,
  @DefaultCustomerCheckoutEnabled private val defaultCustomerCheckoutEnabled: Preference<Boolean>,
  @SkipCartScreenEnabled private val skipCartScreenEnabled: Preference<Boolean>
) : CustomerCheckoutSettings {
  override val isDefaultCustomerCheckoutEnabled: Boolean
    get() = features.isEnabled(BUYER_CHECKOUT) && defaultCustomerCheckoutEnabled.get()

  override val isSkipCartScreenEnabled: Boolean
    get() = features.isEnabled(BUYER_CHECKOUT) && skipCartScreenEnabled.get()

  override fun setDefaultCustomerCheckoutEnabled(defaultBuyerCheckoutEnabled: Boolean) {
    // The flag is not checked here, so a value saved while the flag is off takes effect as soon as
    // it turns on.
    this.defaultCustomerCheckoutEnabled.set(defaultBuyerCheckoutEnabled)
  }

  override fun setSkipCartScreenEnabled(skipCartScreenEnabled: Boolean) {
    this.skipCartScreenEnabled.set(skipCartScreenEnabled)
  }
}

/*
 * Defines the fixed set of view metrics logged when a pricing and packaging paywall or device
 * limit modal is shown. Each case is a singleton that passes only its own description up to
 * Metric.ViewFeature. The feature name, id, modal format, owner and the positional true argument
 * are the same for every case.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

private const val PRICING_AND_PACKAGING_FEATURE_ID = "573f3ffe-69a6-4c9c-b6d8-ce400e073a86"

private const val PRICING_AND_PACKAGING_FEATURE_NAME = "RST Pricing & Packaging"

private const val FEATURE_FORMAT = "modal"

/**
 * Sealed, so the cases declared here are the only events under this feature id, and the
 * constructor takes nothing but the description.
 */
sealed class PricingAndPackagingViewEvents(eventDescription: String) : Metric.ViewFeature(
  PRICING_AND_PACKAGING_FEATURE_NAME,
  PRICING_AND_PACKAGING_FEATURE_ID,
  featureParentId = null,
  featureFormat = FEATURE_FORMAT,
  eventDescription = eventDescription,
  true,
  owner = Team.RESTAURANTS
) {

  /** The paywall that Restaurants owns */

  data object ViewLockoutLockedOutPaywall : PricingAndPackagingViewEvents(
    eventDescription = "Showing locked lockout paywall"
  )

  /**
   * The in-grace and locked-out cases share every other field, so their description text is the
   * only thing that tells them apart.
   */
  data object ViewLockoutInGracePaywall : PricingAndPackagingViewEvents(
    eventDescription = "Showing in grace lockout paywall"
  )

  /** END paywall that Restaurants owns */

  /** The device limit flows that Restaurants owns */

  data object ViewFirstLaunchExceededDeviceLimitLockedOutPaywall : PricingAndPackagingViewEvents(
    eventDescription = "Showing locked first launch paywall"
  )

  data object ViewFirstLaunchExceededDeviceLimitInGracePaywall : PricingAndPackagingViewEvents(
    eventDescription = "Showing in grace first launch paywall"
  )

  data object ViewFirstLaunchHasSubscriptionPaywall : PricingAndPackagingViewEvents(
    eventDescription = "Showing has subscription first launch paywall"
  )

  data object ViewFirstLaunchHasFreeTrialPaywall : PricingAndPackagingViewEvents(
    eventDescription = "Showing free trial first launch paywall"
  )

  /**
   * These modal cases use the same modal format as the paywalls and differ from them only by
   * description.
   */
  data object ShowingGracePeriodDeviceLimitModal : PricingAndPackagingViewEvents(
    eventDescription = "Showing grace period device limit modal"
  )

  data object ShowingLockedDeviceLimitModal : PricingAndPackagingViewEvents(
    eventDescription = "Showing locked device limit modal"
  )
}

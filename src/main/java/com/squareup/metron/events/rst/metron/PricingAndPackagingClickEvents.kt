/*
 * Records restaurant pricing and packaging clicks on the paywall and device-limit modal as
 * singleton objects under one sealed base that extends Metric.ClickFeature. The base fixes the
 * feature name, id, "modal" format and owner, and passes no additional parameters. Each object
 * sets only a description and an action item.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * This sealed class holds metron events for Restaurants. It belongs to
 * RESTAURANTS
 *
 * @see ClickFeature
 */
sealed class PricingAndPackagingClickEvents(
  eventDescription: String,
  actionItem: String
) : Metric.ClickFeature(
  featureName = "RST Pricing & Packaging",
  featureId = "573f3ffe-69a6-4c9c-b6d8-ce400e073a86",
  featureFormat = "modal",
  eventDescription = eventDescription,
  actionItem = actionItem,
  owner = Team.RESTAURANTS
) {

  data object TapPaywallContinueButton : PricingAndPackagingClickEvents(
    eventDescription = "Paywall Continue button tapped",
    actionItem = "paywall_continue",
  )

  data object TapPaywallUseAnotherModeButton : PricingAndPackagingClickEvents(
    eventDescription = "Paywall Use another mode button tapped",
    actionItem = "paywall_use_another_mode"
  )

  data object TapPaywallAddDeviceButton : PricingAndPackagingClickEvents(
    eventDescription = "Paywall Add Device button tapped",
    actionItem = "paywall_add_device",
  )

  /**
   * This event and the logout event below describe similar exit buttons but stay separate through
   * distinct action items.
   */
  data object DeviceLimitSignOutButtonTapped : PricingAndPackagingClickEvents(
    eventDescription = "Device limit sign out button button tapped",
    actionItem = "tap_signout_button",
  )

  data object DeviceLimitLogoutButtonTapped : PricingAndPackagingClickEvents(
    eventDescription = "Device limit logout button button tapped",
    actionItem = "tap_logout_button",
  )

  /**
   * Dismissing the modal is logged as a click with its own action item, not as a view event.
   */
  data object DeviceLimitModalDismissButtonTapped : PricingAndPackagingClickEvents(
    eventDescription = "Device limit modal dismiss button tapped",
    actionItem = "dismiss_device_limit_modal",
  )
}

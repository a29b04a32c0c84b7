package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An event corresponding to the interaction of tapping the setup guide banner continue Button.
 *
 * This banner is shown on all entry points on
 * - Home Applet
 * - More Menu
 * - Support screen
 *
 * @param entry_point the page the setup guide banner is shown. For example, "home_applet".
 */
data class TapContinueOnSetupGuideBanner(
  val entry_point: String,
) : Metric(
  team = Team.CHECKOUT_APPLET,
) {
  /**
   * The entry point is a plain string, not EntryPoint, so any page label is accepted unchecked.
   */
  override val name: String = "Tap Continue Setup Guide Entry Point"
}

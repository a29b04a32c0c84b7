package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An event corresponding to the interaction of dismissing the setup guide banner.
 *
 * This banner is shown on all entry points on
 * - Home Applet
 * - More Menu
 * - Support screen
 *
 * @param entry_point the page the setup guide banner is shown. For example, "home_applet".
 */
data class DismissSetupGuideBanner(
  val entry_point: String,
) : Metric(
  team = Team.CHECKOUT_APPLET,
) {
  /**
   * Despite the class name, this event is reported under an entry point name rather than a banner
   * name.
   */
  override val name: String = "Dismiss Setup Guide Entry Point"
}

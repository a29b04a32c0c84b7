/*
 * Setup Guide view metric carrying its entry point and completed primary item count under one
 * fixed name.
 */
package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Base name: View Setup Guide */
data class ViewSetupGuide(
  val entry_point: EntryPoint,
  val primary_items_completed: Int,
) : Metric(Team.CHECKOUT_APPLET) {
  override val name: String = "View Setup Guide"
}

package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A successful completion within the Setup Guide applet.
 *
 * @param step The name of the setup guide step.
 * @param entry_point The entry point to the setup guide.
 */
data class CompleteSetupGuide(
  val step: String,
  val entry_point: EntryPoint,
  val primary_items_completed: Int,
) : Metric(
  team = Team.CHECKOUT_APPLET,
) {
  /**
   * The event name is fixed for every step; the step name travels in the step field, not in the
   * name.
   */
  override val name: String = "Complete Setup Guide - Item Name"
}

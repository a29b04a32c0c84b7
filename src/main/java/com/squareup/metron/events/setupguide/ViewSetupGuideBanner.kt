package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

/**
 * Track when the entry points to view the Setup Guide are visible.
 */
data class ViewSetupGuideBanner(
  val entry_point: String,
  val dismissible: Boolean,
) : Metric(Team.CHECKOUT_APPLET, type = MetricType.SCREEN) {
  /**
   * The name says nothing of the banner; entry_point and dismissible tell the entry points apart.
   */
  override val name: String = "Setup Guide Entry Point"
}

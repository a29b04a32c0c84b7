package com.squareup.metron.events.setupguide

import com.google.gson.annotations.SerializedName
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An event corresponding to the interaction of tapping the IDV banner.
 *
 * This banner is shown on all entry points on:
 * - Home Applet
 * - More Menu
 * - Support screen
 *
 * @param entryPoint the page the IDV banner is shown from.
 * For example, "Setup Guide - Dashboard" or "Home Applet".
 */
data class TapContinueOnIdvBanner(
  @SerializedName("entry_point")
  val entryPoint: String,
) : Metric(
  team = Team.CHECKOUT_APPLET,
) {
  /**
   * Unlike the setup guide banner events, the entry point here is a free string serialized as
   * entry_point via SerializedName.
   */
  override val name: String = "Tap Setup Guide Entry Point - Continue - IDV"
}

/*
 * Field-less screen-type metric for the Setup Guide free-trial banner, owned by the checkout
 * applet team.
 */
package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

data object ViewFreeTrialBanner : Metric(Team.CHECKOUT_APPLET, type = MetricType.SCREEN) {
  override val name: String = "Setup Guide - Free Trial Banner"
}

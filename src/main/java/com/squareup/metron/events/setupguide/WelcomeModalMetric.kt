/*
 * Welcome-modal metric base taking a name; team defaults to the checkout applet.
 */
package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

abstract class WelcomeModalMetric(
  override val name: String,
  team: Team = Team.CHECKOUT_APPLET,
) : Metric(team)

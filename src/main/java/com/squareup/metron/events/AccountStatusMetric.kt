/*
 * Base for TRACK metrics owned by MODES_AND_SETTINGS; subclasses supply only the name.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

abstract class AccountStatusMetric(
  override val name: String
) : Metric(Team.MODES_AND_SETTINGS, MetricType.TRACK)

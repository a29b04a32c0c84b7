/*
 * Singleton Metric with no fields, owned by the Local Connect team.
 */
package com.squareup.metron.events.localconnect.ca

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data object CertificateSuccessfullyStoredInKeystoreMetric : Metric(
  team = Team.LOCAL_CONNECT
)

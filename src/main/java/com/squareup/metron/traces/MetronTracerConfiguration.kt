/*
 * Holds the sample-rate key, owning team and optional tags that TracerFactory.build receives.
 */
package com.squareup.metron.traces

import com.squareup.owners.Team

data class MetronTracerConfiguration(
  val tracerSampleRateKey: SampleRateKey,
  val owner: Team,
  val tags: Map<String, String> = mapOf()
)

package com.squareup.experiments

/**
 * Details of a participation in an experiment.
 * @param experimentClass is used as a unique ID for the experiment enum.
 * @param experimentName is the name identifying the experiment.
 */
data class ExperimentParticipation(
  val experimentClass: Class<*>,
  val experimentName: String?,
  val participationStatus: ParticipationStatus
)

package com.squareup.experiments

/**
 * How the current user is participating in an experiment.
 */
sealed class ParticipationStatus {

  /** The experiments data is not available. */
  object NotAvailable : ParticipationStatus()

  /** The user was not eligible for the experiment. */
  object Excluded : ParticipationStatus()

  /** The experiment has not been registered. */
  object NotRegistered : ParticipationStatus()

  /** The user was enrolled in the experiment with the specified variant. */
  data class Variant(val variantName: String) : ParticipationStatus()
}

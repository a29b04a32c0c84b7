package com.squareup.experiments

/**
 * The interface that clients use to retrieve experiment behavior.
 */
interface ExperimentsClient {
  /**
   * Gets the behavior based on an enum type.
   */
  fun <E> getExperimentBehavior(experimentClass: Class<E>): ExperimentBehavior<E>

  /**
   * Tracks that an experiment event has occurred.
   */
  fun trackEvent(event: ExperimentEvent)
}

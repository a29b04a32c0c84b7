/*
 * Holds either a Change carrying an experiment or NoChange, which covariance lets stand for any E.
 */
package com.squareup.experiments

sealed class ExperimentBehavior<out E> {
  data class Change<out E>(val experiment: E) : ExperimentBehavior<E>()

  object NoChange : ExperimentBehavior<Nothing>()
}

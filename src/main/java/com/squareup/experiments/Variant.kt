/*
 * Experiment outcome: a treatment carrying its experiment, control, or unknown.
 */
package com.squareup.experiments

sealed class Variant<out E> {
  data class Treatment<E>(val experiment: E) : Variant<E>()
  object Control : Variant<Nothing>()
  object Unknown : Variant<Nothing>()
}

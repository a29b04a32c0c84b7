package com.squareup.experiments

/**
 * Represents an experiment analytics event.
 * @param eventName represents the type of analytics event, i.e. "merchant registration".
 * @param eventAttributes represent contextual analytics information about the event.
 */
open class ExperimentEvent(
  val eventName: String,
  val eventAttributes: Map<String, VariableAttribute>
)

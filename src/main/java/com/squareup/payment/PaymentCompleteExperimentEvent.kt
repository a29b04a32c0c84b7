/*
 * Reports a finished payment as an experiment event whose tender-type attribute carries the given
 * string.
 */
package com.squareup.payment

import com.squareup.experiments.ExperimentEvent
import com.squareup.experiments.VariableAttribute.StringVariable

data class PaymentCompleteExperimentEvent(val tenderType: String) : ExperimentEvent(
  "Finished Payment",
  mapOf("tender-type" to StringVariable(tenderType))
)

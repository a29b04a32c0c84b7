/*
 * Holds one experiment's configuration snapshot and rejects, at construction, active experiments
 * without a variant name and inactive ones with any.
 */
package com.squareup.experiments

/**
 * A snapshot of the configuration for an experiment.
 */
data class RawExperiment(
  val name: String,
  val variantName: String?,
  val featureVariables: Map<String, VariableAttribute>,
  val isActive: Boolean,
  val customerType: CustomerType
) {
  /**
   * require throws IllegalArgumentException, so isActive=true with variantName "" fails, as does
   * isActive=false with "b".
   */
  init {
    if (isActive) {
      require(!variantName.isNullOrEmpty()) { "No variantName for active experiment" }
    } else {
      require(variantName == null) { "variantName set for inactive experiment" }
    }
  }
}

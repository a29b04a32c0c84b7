package com.squareup.experiments

/**
 * A factory that takes the results from an experiment
 * variant and converts it into a particular object that
 * represents the behavior change.
 *
 * @param E is the type of enum that is the specified experiment
 *          that may have multiple variants.
 */
interface ExperimentFactory<E> {
  /**
   * @param variantName is the name of the variant that the user
   *                    is in, and can be used to create different
   *                    objects.
   *
   * @param featureVariables are feature variables that are
   *                         specific to this test/experiment,
   *                         provided to help create the objects.
   *
   * @return a [Variant] representing the experiment behavior.
   */
  fun toVariant(
    variantName: String,
    featureVariables: Map<String, VariableAttribute>
  ): Variant<E>

  /**
   * @returns the name of the experiment that this factory is creating
   *          experiment objects for.
   */
  fun getExperimentName(): String

  /**
   * @return the [CustomerType] that this experiment can be offered to.
   */
  fun getCustomerType(): CustomerType
}

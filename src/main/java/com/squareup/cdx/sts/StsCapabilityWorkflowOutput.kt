package com.squareup.cdx.sts

/**
 * Only IsCapable carries data; IsNotReady means no answer yet, which is different from
 * IsNotCapable.
 */
sealed class StsCapabilityWorkflowOutput {

  /**
   * Something has concluded that prevents the workflow from working towards
   * a real answer.
   */
  data object IsNotReady : StsCapabilityWorkflowOutput()

  /**
   * The card reader does not support tmn transactions
   */
  data object IsNotCapable : StsCapabilityWorkflowOutput()

  /**
   * The card reader supports tmn transactions.
   *
   * @param featureFlagQuerying true if querying if tmn is enabled is compatible.
   * @param supportsImmediateCancel true if the card reader supports cancelling immediately.
   */
  data class IsCapable(
    val featureFlagQuerying: Boolean,
    val supportsImmediateCancel: Boolean
  ) : StsCapabilityWorkflowOutput()
}

package com.squareup.cdx.sts

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * Creates an [StsCapabilityWorkflow] for the given card reader.
 */
interface StsCapabilityWorkflowFactory {
  /**
   * Returns a workflow bound to one reader; call once per reader identifier.
   */
  fun create(
    cardreaderIdentifier: CardreaderIdentifier
  ): StsCapabilityWorkflow
}

package com.squareup.cardreaders

import com.squareup.cardreader.Lifecycle
import com.squareup.workflow1.Workflow

/**
 * The subworkflow that runs the reader lifecycle.
 */
interface BackendWorkflow : Workflow<Unit, BackendOutput, Unit> {
  /**
   * The message used to create the reader's features.
   */
  fun featureCreationMessage(): Lifecycle.CreateFeatures
}

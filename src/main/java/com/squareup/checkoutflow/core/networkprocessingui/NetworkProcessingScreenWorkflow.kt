package com.squareup.checkoutflow.core.networkprocessingui

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * This workflow handles the display of an authorization screen during transaction processing by displaying the processing state
 * given in its [NetworkProcessingScreenProps].
 *
 * The output of this workflow is empty, as it only displays that state.
 */
interface NetworkProcessingScreenWorkflow :
  Workflow<NetworkProcessingScreenProps, Unit, Map<PosLayering, Screen<*, *>>>

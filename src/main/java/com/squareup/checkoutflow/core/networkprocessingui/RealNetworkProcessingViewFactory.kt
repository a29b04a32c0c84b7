/*
 * Gives the network-processing UI its views by binding StatusScreen renderings to
 * StatusLayoutRunner.
 */
package com.squareup.checkoutflow.core.networkprocessingui

import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealNetworkProcessingViewFactory @Inject constructor() : NetworkProcessingViewFactory,
    AbstractWorkflowViewFactory(StatusLayoutRunner)

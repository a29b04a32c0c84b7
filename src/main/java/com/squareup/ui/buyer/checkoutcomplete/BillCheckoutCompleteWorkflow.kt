package com.squareup.ui.buyer.checkoutcomplete

import com.squareup.checkoutflow.core.complete.CheckoutCompleteOutput
import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * A workflow that renders the bill checkout complete screens.
 */
@Deprecated(message = "Should be using [CheckoutCompleteWorkflow]")
interface BillCheckoutCompleteWorkflow :
    Workflow<BillCheckoutCompleteProps, CheckoutCompleteOutput, Map<PosLayering, Screen<*, *>>>

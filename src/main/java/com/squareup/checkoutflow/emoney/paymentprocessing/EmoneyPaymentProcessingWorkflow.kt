package com.squareup.checkoutflow.emoney.paymentprocessing

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * An [EmoneyPaymentProcessingWorkflow] actually performs the work of handling an
 * Emoney tender payment and produces these Emoney specific [Screen]s to (optionally)
 * render as part of the entire CheckoutFlow.
 */
interface EmoneyPaymentProcessingWorkflow : Workflow<EmoneyPaymentProcessingInput,
        EmoneyPaymentProcessingResult, Map<PosLayering, Screen<*, *>>>

package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/**
 * The payment engine's e-money child: checks a balance or takes a payment, rendering engine renderings.
 */
internal interface EmoneyWorkflow : Workflow<EmoneyWorkflowProps, EmoneyWorkflowOutput, PaymentEngineRendering>

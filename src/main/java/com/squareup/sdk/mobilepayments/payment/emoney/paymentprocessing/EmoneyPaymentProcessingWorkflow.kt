package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/**
 * Takes an e-money payment over a TMN payment interaction, handing miryo to its child.
 */
internal interface EmoneyPaymentProcessingWorkflow :
  Workflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingOutput, PaymentEngineRendering>

package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

/**
 * Resolves an e-money payment left in miryo (the card write whose result is unknown).
 */
internal interface EmoneyMiryoWorkflow :
  Workflow<EmoneyMiryoProps, EmoneyMiryoOutput, PaymentEngineRendering>

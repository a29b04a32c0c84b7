package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.Workflow

/**
 * Takes PaymentEngineProperties as input, emits PaymentEngineOutput and renders
 * PaymentEngineRendering.
 */
internal interface PaymentEngine :
  Workflow<PaymentEngineProperties, PaymentEngineOutput, PaymentEngineRendering>

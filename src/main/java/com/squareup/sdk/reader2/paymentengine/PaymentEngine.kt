/*
 * A workflow that takes specific payment parameters, emits PaymentEngineOutput and renders
 * PaymentStatus.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.payment.SpecificPaymentParameters
import shadow.com.squareup.workflow.Workflow

internal interface PaymentEngine :
  Workflow<SpecificPaymentParameters, PaymentEngineOutput, PaymentStatus>

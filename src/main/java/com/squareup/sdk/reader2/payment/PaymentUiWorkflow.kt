/*
 * Workflow that takes SpecificPaymentParameters, renders PaymentScreen and emits PaymentUiOutput.
 */
package com.squareup.sdk.reader2.payment

import shadow.com.squareup.workflow.Workflow

internal interface PaymentUiWorkflow :
  Workflow<SpecificPaymentParameters, PaymentUiOutput, PaymentScreen>

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

/**
 * The updater a payment engine action runs on: it reads the props and state and sets the next
 * state and output.
 */
internal typealias PaymentAction =
  WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater

/*
 * Declares the payment UI workflow contract: it takes payment engine properties as input, emits
 * payment engine outputs, and renders a stack of SDK screens.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

internal interface PaymentUiWorkflow : Workflow<
  PaymentEngineProperties,
  PaymentEngineOutput,
  MarketStackScreen<MobilePaymentsSdkScreen, *>>

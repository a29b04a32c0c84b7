/*
 * Declares the payment orchestration workflow contract: it takes orchestrator properties as input,
 * emits payment engine output to its parent, and renders a stack of SDK screens.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

internal interface PaymentOrchestratorWorkflow :
  Workflow<
      PaymentOrchestratorProperties,
      PaymentEngineOutput,
      MarketStackScreen<MobilePaymentsSdkScreen, *>,
      >

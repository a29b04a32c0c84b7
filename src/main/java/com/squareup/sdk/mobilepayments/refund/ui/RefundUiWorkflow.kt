package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

/**
 * The refund's UI workflow: it runs the refund engine for the given properties, renders each step
 * as a [MobilePaymentsSdkScreen] and emits the engine's outputs.
 */
internal interface RefundUiWorkflow :
  Workflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen>

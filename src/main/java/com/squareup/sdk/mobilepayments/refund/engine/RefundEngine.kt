package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.workflow1.Workflow

/**
 * Takes RefundEngineProperties as input, emits RefundEngineOutput and renders
 * RefundEngineRendering.
 */
internal interface RefundEngine :
  Workflow<RefundEngineProperties, RefundEngineOutput, RefundEngineRendering>

/*
 * Workflow contract that takes cart and device props, emits completed or canceled, and renders
 * screens keyed by PosLayering layer.
 */
package com.squareup.buyerterminalcheckout

import com.squareup.container.PosLayering

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface BuyerTerminalCheckoutWorkflow : Workflow<
  BuyerTerminalCheckoutProps,
  BuyerTerminalCheckoutOutput,
  Map<PosLayering, Screen<*, *>>
  >

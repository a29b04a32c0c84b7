package com.squareup.ui.buyer.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Receipt workflow driven by [BillReceiptProps], rendering screens per [PosLayering].
 */
@Deprecated("Should be using [ReceiptWorkflow]")
interface BillReceiptWorkflow :
  Workflow<BillReceiptProps, ReceiptResult, Map<PosLayering, Screen<*, *>>>

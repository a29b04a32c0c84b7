/*
 * Declares the receipt workflow, taking ReceiptProps, emitting ReceiptResult and rendering screens
 * keyed by PosLayering.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface ReceiptWorkflow : Workflow<ReceiptProps, ReceiptResult, Map<PosLayering, Screen<*, *>>>

/*
 * Declares a workflow taking CheckoutCompleteProps, emitting CheckoutCompleteOutput, and rendering
 * screens keyed by PosLayering.
 */
package com.squareup.checkoutflow.core.complete

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface CheckoutCompleteWorkflow : Workflow<CheckoutCompleteProps, CheckoutCompleteOutput, Map<PosLayering, Screen<*, *>>>

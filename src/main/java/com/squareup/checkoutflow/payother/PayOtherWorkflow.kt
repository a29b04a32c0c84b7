/*
 * Workflow that takes a PayOtherInput, emits a PayOtherOutput, and renders a map from layer to
 * screen.
 */
package com.squareup.checkoutflow.payother

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface PayOtherWorkflow :
    Workflow<PayOtherInput, PayOtherOutput, Map<PosLayering, Screen<*, *>>>

/*
 * Declares a workflow that takes no input, emits no output, and renders screens keyed by
 * PosLayering.
 */
package com.squareup.checkoutflow.settings.signaturereceipt

import com.squareup.container.PosLayering
import kotlin.Unit
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

interface PosSignatureReceiptSettingsWorkflow : Workflow<Unit, Unit, Map<PosLayering, Screen<*, *>>>

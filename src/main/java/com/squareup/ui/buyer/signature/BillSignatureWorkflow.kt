package com.squareup.ui.buyer.signature

import com.squareup.checkoutflow.core.signature.SignatureOutput
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Deprecated.  Use [SignatureWorkflow] from the checkoutflow module.
 */
@Deprecated("Should be using [SignatureWorkflow]")
interface BillSignatureWorkflow : Workflow<Unit, SignatureOutput, Screen<*, *>>

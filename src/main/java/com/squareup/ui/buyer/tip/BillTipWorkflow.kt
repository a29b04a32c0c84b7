/*
 * Deprecated contract for a tip workflow that takes no props and emits BillTipResult and legacy
 * screens.
 */
package com.squareup.ui.buyer.tip

import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen

@Deprecated("Should be using [TipWorkflow]")
interface BillTipWorkflow : Workflow<Unit, BillTipResult, Screen<*, *>>

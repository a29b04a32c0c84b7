/*
 * Builds the split-tender warning dialog screen under SplitTenderWarningDialog.KEY with Unit data,
 * sending its dismissal event to the given workflow input.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SplitTenderWarningDialog.SplitTenderWarningDismissed
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun SplitTenderWarningDialogScreen(
  workflow: WorkflowInput<SplitTenderWarningDismissed>
): Screen<Unit, SplitTenderWarningDismissed> =
  Screen(SplitTenderWarningDialog.KEY, Unit, workflow)

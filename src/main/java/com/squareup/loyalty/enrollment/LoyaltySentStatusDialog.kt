package com.squareup.loyalty.enrollment

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Dialog screen with a single done action.
 * */
data class LoyaltySentStatusDialog(
  // invoked when the dialog is done.
 val onDone: () -> Unit,
) : V2Screen

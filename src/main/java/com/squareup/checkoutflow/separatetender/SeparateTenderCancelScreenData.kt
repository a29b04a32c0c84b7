/*
 * Carries the two callbacks for confirming or dismissing cancellation of a split tender.
 */
package com.squareup.checkoutflow.separatetender

import shadow.com.squareup.workflow.legacy.V2Screen

data class SeparateTenderCancelScreenData(
  val onConfirmedCancelTender: () -> Unit,
  val onCanceledCancelTender: () -> Unit
) : V2Screen

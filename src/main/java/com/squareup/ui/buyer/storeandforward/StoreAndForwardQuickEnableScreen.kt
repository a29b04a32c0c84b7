/*
 * A rendering that carries the cancel and enable callbacks the quick-enable view invokes.
 */
package com.squareup.ui.buyer.storeandforward

import shadow.com.squareup.workflow.legacy.V2Screen

data class StoreAndForwardQuickEnableScreen(
  val onCancelPayment: () -> Unit,
  val onEnableOfflinePayments: () -> Unit
) : V2Screen

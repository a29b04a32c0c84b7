/*
 * Wraps the SDK's status screen as a legacy V2 screen so the POS container can layer it.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.sdk.reader2.payment.PaymentScreen
import shadow.com.squareup.workflow.legacy.V2Screen

internal data class ReaderSdkStatusScreen(
  val statusScreen: PaymentScreen.StatusScreen
) : V2Screen

/*
 * Single display object that pairs ScanQrPaymentPromptDisplayRequest with its response class
 * through AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ScanQrPaymentPromptDisplay : AbstractBranDisplay<ScanQrPaymentPromptDisplayRequest, ScanQrPaymentPromptDisplayResponse>(
  ScanQrPaymentPromptDisplayRequest::class.java,
  ScanQrPaymentPromptDisplayResponse::class.java
)

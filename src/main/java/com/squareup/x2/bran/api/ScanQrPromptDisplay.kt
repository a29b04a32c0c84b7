/*
 * Registers ScanQrPromptDisplayRequest as the screen data class and ScanQrPromptDisplayResponse as
 * the view event class with AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object ScanQrPromptDisplay : AbstractBranDisplay<ScanQrPromptDisplayRequest, ScanQrPromptDisplayResponse> (
  branScreenDataClass = ScanQrPromptDisplayRequest::class.java,
  branViewEventTClass = ScanQrPromptDisplayResponse::class.java,
)

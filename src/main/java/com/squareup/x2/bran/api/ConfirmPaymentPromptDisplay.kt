/*
 * Declares a singleton display that pairs the confirm-payment prompt request and response classes
 * through AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ConfirmPaymentPromptDisplay : AbstractBranDisplay<
    ConfirmPaymentPromptDisplayRequest, ConfirmPaymentPromptDisplayResponse>(
    ConfirmPaymentPromptDisplayRequest::class.java,
    ConfirmPaymentPromptDisplayResponse::class.java
)

package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the receipt phone input screen.
 */
object ReceiptPhoneInputDisplay : AbstractBranDisplay<ReceiptPhoneInputDisplayRequest, ReceiptPhoneInputDisplayResponse>(
    ReceiptPhoneInputDisplayRequest::class.java,
    ReceiptPhoneInputDisplayResponse::class.java
)

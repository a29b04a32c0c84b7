package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the select-payment-type screen.
 */
object SelectPaymentTypeDisplay : AbstractBranDisplay<SelectPaymentTypeDisplayRequest, SelectPaymentTypeDisplayResponse>(
    SelectPaymentTypeDisplayRequest::class.java,
    SelectPaymentTypeDisplayResponse::class.java
)

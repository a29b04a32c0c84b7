package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Declares the request and response classes used to exchange data with this display.
 */
object AnimatingPaymentPromptDisplay :
    AbstractBranDisplay<AnimatingPaymentPromptDisplayRequest, AnimatingPaymentPromptDisplayResponse>(
    requestType = AnimatingPaymentPromptDisplayRequest::class.java,
    responseType = AnimatingPaymentPromptDisplayResponse::class.java,
)

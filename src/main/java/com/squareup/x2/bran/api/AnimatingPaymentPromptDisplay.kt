package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Pairs AnimatingPaymentPromptDisplayRequest as screen data with
 * AnimatingPaymentPromptDisplayResponse as the view event this display returns.
 */
object AnimatingPaymentPromptDisplay :
    AbstractBranDisplay<AnimatingPaymentPromptDisplayRequest, AnimatingPaymentPromptDisplayResponse>(
    branScreenDataClass = AnimatingPaymentPromptDisplayRequest::class.java,
    branViewEventTClass = AnimatingPaymentPromptDisplayResponse::class.java,
)

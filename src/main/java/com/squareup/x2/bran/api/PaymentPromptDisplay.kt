/*
 * Singleton AbstractBranDisplay built from the PaymentPromptDisplayRequest and
 * PaymentPromptDisplayResponse Java class objects.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object PaymentPromptDisplay : AbstractBranDisplay<PaymentPromptDisplayRequest, PaymentPromptDisplayResponse>(
    PaymentPromptDisplayRequest::class.java, PaymentPromptDisplayResponse::class.java)

/*
 * Singleton AbstractBranDisplay typed by, and given, the brand-selected payment prompt request and
 * response classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object BrandSelectedPaymentPromptDisplay : AbstractBranDisplay<BrandSelectedPaymentPromptDisplayRequest, BrandSelectedPaymentPromptDisplayResponse>(
    BrandSelectedPaymentPromptDisplayRequest::class.java, BrandSelectedPaymentPromptDisplayResponse::class.java)

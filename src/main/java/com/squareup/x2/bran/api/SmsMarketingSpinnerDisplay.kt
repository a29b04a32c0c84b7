/*
 * Declares a singleton display that hands AbstractBranDisplay the spinner request and response
 * message classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object SmsMarketingSpinnerDisplay
  : AbstractBranDisplay<SmsMarketingSpinnerDisplayRequest, SmsMarketingSpinnerDisplayResponse>(
    SmsMarketingSpinnerDisplayRequest::class.java,
    SmsMarketingSpinnerDisplayResponse::class.java
)

/*
 * Binds SmsMarketingPromptDisplayRequest and SmsMarketingPromptDisplayResponse classes into one
 * AbstractBranDisplay singleton object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object SmsMarketingPromptDisplay : AbstractBranDisplay<SmsMarketingPromptDisplayRequest, SmsMarketingPromptDisplayResponse>(
    SmsMarketingPromptDisplayRequest::class.java,
    SmsMarketingPromptDisplayResponse::class.java)

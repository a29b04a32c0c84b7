/*
 * Declares one display object that passes the request and response classes to AbstractBranDisplay
 * as its type pair.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object SmsMarketingInputDisplay : AbstractBranDisplay<SmsMarketingInputDisplayRequest, SmsMarketingInputDisplayResponse>(SmsMarketingInputDisplayRequest::class.java, SmsMarketingInputDisplayResponse::class.java)

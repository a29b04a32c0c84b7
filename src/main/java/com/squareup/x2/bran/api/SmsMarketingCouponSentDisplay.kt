/*
 * Pairs the coupon-sent request and response classes into one display object built on
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object SmsMarketingCouponSentDisplay :
    AbstractBranDisplay<SmsMarketingCouponSentDisplayRequest, SmsMarketingCouponSentDisplayResponse>(
    SmsMarketingCouponSentDisplayRequest::class.java,
    SmsMarketingCouponSentDisplayResponse::class.java
)

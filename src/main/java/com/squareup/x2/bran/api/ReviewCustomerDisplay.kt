package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran Display Comms client for the review customer screen.
 */
object ReviewCustomerDisplay : AbstractBranDisplay<ReviewCustomerDisplayRequest,
    ReviewCustomerDisplayResponse>(
  requestType = ReviewCustomerDisplayRequest::class.java,
  responseType = ReviewCustomerDisplayResponse::class.java
)

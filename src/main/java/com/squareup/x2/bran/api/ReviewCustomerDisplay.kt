package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran Display Comms client for the review customer screen.
 */
object ReviewCustomerDisplay : AbstractBranDisplay<ReviewCustomerDisplayRequest,
    ReviewCustomerDisplayResponse>(
  branScreenDataClass = ReviewCustomerDisplayRequest::class.java,
  branViewEventTClass = ReviewCustomerDisplayResponse::class.java
)

package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Pairs the check-in error request and response messages for the front-of-transaction error screen.
 */
object FrontOfTransactionErrorDisplay : AbstractBranDisplay<FrontOfTransactionCheckInErrorRequest,
    FrontOfTransactionCheckInErrorResponse>(
    FrontOfTransactionCheckInErrorRequest::class.java,
    FrontOfTransactionCheckInErrorResponse::class.java
)

/*
 * Binds FrontOfTransactionLoadingRequest and FrontOfTransactionLoadingResponse as the request and
 * response types of one display object.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object FrontOfTransactionLoadingDisplay : AbstractBranDisplay<
    FrontOfTransactionLoadingRequest,
    FrontOfTransactionLoadingResponse>(
    FrontOfTransactionLoadingRequest::class.java, FrontOfTransactionLoadingResponse::class.java
)

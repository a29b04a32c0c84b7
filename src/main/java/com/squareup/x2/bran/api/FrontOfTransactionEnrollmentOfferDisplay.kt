/*
 * Binds FrontOfTransactionEnrollmentOfferRequest to its response type by passing both Java classes
 * to AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object FrontOfTransactionEnrollmentOfferDisplay : AbstractBranDisplay<
    FrontOfTransactionEnrollmentOfferRequest,
    FrontOfTransactionEnrollmentOfferResponse
> (
    FrontOfTransactionEnrollmentOfferRequest::class.java,
    FrontOfTransactionEnrollmentOfferResponse::class.java
)

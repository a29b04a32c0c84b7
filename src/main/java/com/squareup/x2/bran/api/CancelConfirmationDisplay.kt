package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Display that asks for confirmation of a cancellation.
 */
object CancelConfirmationDisplay :
    AbstractBranDisplay<CancelConfirmationDisplayRequest, CancelConfirmationDisplayResponse>(
        CancelConfirmationDisplayRequest::class.java,
        CancelConfirmationDisplayResponse::class.java
    )

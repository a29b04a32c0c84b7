package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the pick-receipt screen.
 */
object PickReceiptDisplay : AbstractBranDisplay<PickReceiptDisplayRequest, PickReceiptDisplayResponse>(
    PickReceiptDisplayRequest::class.java,
    PickReceiptDisplayResponse::class.java
)

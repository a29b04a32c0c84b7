package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the pick-application screen.
 */
object PickApplicationDisplay : AbstractBranDisplay<PickApplicationDisplayRequest, PickApplicationDisplayResponse>(
    PickApplicationDisplayRequest::class.java,
    PickApplicationDisplayResponse::class.java
)

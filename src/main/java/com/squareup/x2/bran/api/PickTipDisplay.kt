package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the pick-tip screen.
 */
object PickTipDisplay : AbstractBranDisplay<PickTipDisplayRequest, PickTipDisplayResponse>(
    PickTipDisplayRequest::class.java,
    PickTipDisplayResponse::class.java
)

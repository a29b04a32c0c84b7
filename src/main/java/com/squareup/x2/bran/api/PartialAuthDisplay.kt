package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the partial authorization screen.
 */
object PartialAuthDisplay : AbstractBranDisplay<PartialAuthDisplayRequest, PartialAuthDisplayResponse>(
    PartialAuthDisplayRequest::class.java,
    PartialAuthDisplayResponse::class.java
)

package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/** Bran display for a waiting screen. */
object WaitingDisplay : AbstractBranDisplay<WaitingDisplayRequest, WaitingDisplayResponse>(
    WaitingDisplayRequest::class.java,
    WaitingDisplayResponse::class.java
)

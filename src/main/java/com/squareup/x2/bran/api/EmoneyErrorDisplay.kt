package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the e-money error screen.
 */
object EmoneyErrorDisplay : AbstractBranDisplay<EmoneyErrorDisplayRequest, EmoneyErrorDisplayResponse>(
    EmoneyErrorDisplayRequest::class.java,
    EmoneyErrorDisplayResponse::class.java
)

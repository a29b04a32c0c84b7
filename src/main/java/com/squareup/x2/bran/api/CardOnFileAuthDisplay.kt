package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display for the card on file authorization screen.
 */
object CardOnFileAuthDisplay : AbstractBranDisplay<CardOnFileAuthDisplayRequest, CardOnFileAuthDisplayResponse>(
    CardOnFileAuthDisplayRequest::class.java,
    CardOnFileAuthDisplayResponse::class.java
)

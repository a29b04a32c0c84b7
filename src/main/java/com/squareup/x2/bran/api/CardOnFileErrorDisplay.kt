package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Shows an error screen if we are in the middle of a card on file payment when we want
 * to show an error screen.
 */
object CardOnFileErrorDisplay : AbstractBranDisplay<
    CardOnFileErrorDisplayRequest,
    CardOnFileErrorDisplayResponse>(
    CardOnFileErrorDisplayRequest::class.java,
    CardOnFileErrorDisplayResponse::class.java)

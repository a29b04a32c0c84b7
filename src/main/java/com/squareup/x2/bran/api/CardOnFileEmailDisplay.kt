/*
 * Declares a display that pairs the card-on-file email request class with its response class
 * through AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CardOnFileEmailDisplay : AbstractBranDisplay<CardOnFileEmailDisplayRequest, CardOnFileEmailDisplayResponse>
    (
    CardOnFileEmailDisplayRequest::class.java,
    CardOnFileEmailDisplayResponse::class.java
)

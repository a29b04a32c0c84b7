package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran Display Comms client for the registering buyer screen.
 */
object RegisteringBuyerDisplay : AbstractBranDisplay<RegisteringBuyerDisplayRequest, RegisteringBuyerDisplayResponse>(
  branScreenDataClass = RegisteringBuyerDisplayRequest::class.java,
  branViewEventTClass = RegisteringBuyerDisplayResponse::class.java
)

/*
 * Declares one shared display object whose AbstractBranDisplay base receives this display's
 * request and response classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ChooseAmountBuyerDisplay : AbstractBranDisplay<ChooseAmountBuyerDisplayRequest, ChooseAmountBuyerDisplayResponse>(
    ChooseAmountBuyerDisplayRequest::class.java,
    ChooseAmountBuyerDisplayResponse::class.java
)

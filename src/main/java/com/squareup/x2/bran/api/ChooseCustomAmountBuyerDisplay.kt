/*
 * Registers singleton display pairing ChooseCustomAmountBuyerDisplayRequest screen data with
 * ChooseCustomAmountBuyerDisplayResponse view events.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ChooseCustomAmountBuyerDisplay :
    AbstractBranDisplay<ChooseCustomAmountBuyerDisplayRequest, ChooseCustomAmountBuyerDisplayResponse>(
        branScreenDataClass = ChooseCustomAmountBuyerDisplayRequest::class.java,
        branViewEventTClass = ChooseCustomAmountBuyerDisplayResponse::class.java,
    )

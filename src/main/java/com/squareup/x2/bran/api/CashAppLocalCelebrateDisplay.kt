/*
 * Declares a singleton display that pairs the celebrate request and response classes through
 * AbstractBranDisplay.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object CashAppLocalCelebrateDisplay :
    AbstractBranDisplay<CashAppLocalCelebrateDisplayRequest, CashAppLocalCelebrateDisplayResponse>
    (CashAppLocalCelebrateDisplayRequest::class.java,
        CashAppLocalCelebrateDisplayResponse::class.java)

/*
 * Pairs the ConfirmSplitPaymentDisplay request and response message classes as one
 * AbstractBranDisplay singleton.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object ConfirmSplitPaymentDisplay : AbstractBranDisplay<ConfirmSplitPaymentDisplayRequest, ConfirmSplitPaymentDisplayResponse>(
    ConfirmSplitPaymentDisplayRequest::class.java,
    ConfirmSplitPaymentDisplayResponse::class.java
)

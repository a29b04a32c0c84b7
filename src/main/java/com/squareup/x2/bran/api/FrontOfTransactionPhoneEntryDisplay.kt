/*
 * Pairs FrontOfTransactionEnterPhoneRequest with FrontOfTransactionEnterPhoneResponse as the
 * message types of the phone entry display.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

object FrontOfTransactionPhoneEntryDisplay : AbstractBranDisplay<
    FrontOfTransactionEnterPhoneRequest,
    FrontOfTransactionEnterPhoneResponse>(
    FrontOfTransactionEnterPhoneRequest::class.java, FrontOfTransactionEnterPhoneResponse::class.java
)

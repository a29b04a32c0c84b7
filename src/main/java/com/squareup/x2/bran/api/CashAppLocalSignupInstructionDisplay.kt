package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display pairing the signup instruction request with its response type.
 */
public object CashAppLocalSignupInstructionDisplay :
    AbstractBranDisplay<CashAppLocalSignupInstructionDisplayRequest, CashAppLocalSignupInstructionDisplayResponse> (
    branScreenDataClass = CashAppLocalSignupInstructionDisplayRequest::class.java,
    branViewEventTClass = CashAppLocalSignupInstructionDisplayResponse::class.java,
)

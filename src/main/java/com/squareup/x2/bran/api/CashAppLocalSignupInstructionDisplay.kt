package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

/**
 * Bran display pairing the signup instruction request with its response type.
 */
public object CashAppLocalSignupInstructionDisplay :
    AbstractBranDisplay<CashAppLocalSignupInstructionDisplayRequest, CashAppLocalSignupInstructionDisplayResponse> (
    requestType = CashAppLocalSignupInstructionDisplayRequest::class.java,
    responseType = CashAppLocalSignupInstructionDisplayResponse::class.java,
)

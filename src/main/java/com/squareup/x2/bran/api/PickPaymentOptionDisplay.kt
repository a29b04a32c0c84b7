/*
 * Singleton AbstractBranDisplay that binds the payment option display's request and response
 * message classes.
 */
package com.squareup.x2.bran.api

import com.squareup.comms.x2.AbstractBranDisplay

public object PickPaymentOptionDisplay : AbstractBranDisplay<PickPaymentOptionDisplayRequest,
    PickPaymentOptionDisplayResponse>(PickPaymentOptionDisplayRequest::class.java,
    PickPaymentOptionDisplayResponse::class.java)

/*
 * Declares the asynchronous payment service calls for creating a payment, completing it and
 * setting its EMV data, each returning one RxJava Single result.
 */
package com.squareup.sdk.reader2.services.payment

import io.reactivex.Single

/**
 * Performs payment related operations against the payment service.
 */
internal interface PaymentServiceMessenger {
    fun create(parameters: CreatePaymentParameters): Single<CreatePaymentResult>
    fun complete(parameters: CompletePaymentParameters): Single<CompletePaymentResult>
    fun setEmvData(parameters: SetEmvDataParameters): Single<SetEmvDataResult>
}

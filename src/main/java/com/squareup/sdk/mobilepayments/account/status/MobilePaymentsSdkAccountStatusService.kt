/*
 * Declares the Retrofit GET call for account status, returning the standard response wrapper.
 */
package com.squareup.sdk.mobilepayments.account.status

import retrofit2.http.GET
import retrofit2.http.Headers

interface MobilePaymentsSdkAccountStatusService {
    @Headers("Accept: application/json; charset=utf-8")
    @GET("/1.0/account/status")
    fun getAccountStatus(): MobilePaymentsSdkAccountStatusStandardResponse
}

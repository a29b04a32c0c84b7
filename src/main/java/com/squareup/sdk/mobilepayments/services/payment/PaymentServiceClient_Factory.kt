/*
 * Dagger factory that builds a PaymentServiceClient from three providers. get resolves each
 * provider on every call and passes the values to newInstance, so each call to get yields a new
 * client. create only stores the providers.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.services.payment.PaymentService

import dagger.internal.Factory

import javax.inject.Provider

internal class PaymentServiceClient_Factory(private val service: Provider<PaymentService>,
                                   private val base64Encoder: Provider<Base64Encoder>,
                                   private val requestFactory: Provider<CreatePaymentRequestFactory>):
        Factory<PaymentServiceClient> {
    override fun get(): PaymentServiceClient {
        return newInstance(service.get(), base64Encoder.get(), requestFactory.get())
    }

    companion object {
        /**
         * JvmStatic exposes these as static methods on the factory class for Java callers.
         */
        @JvmStatic
        fun create(service: Provider<PaymentService>, base64Encoder: Provider<Base64Encoder>,
                requestFactory: Provider<CreatePaymentRequestFactory>):
                PaymentServiceClient_Factory = PaymentServiceClient_Factory(service, base64Encoder,
                requestFactory)

        /**
         * Calls the injected constructor directly and can be used without providers.
         */
        @JvmStatic
        fun newInstance(service: PaymentService, base64Encoder: Base64Encoder,
                requestFactory: CreatePaymentRequestFactory): PaymentServiceClient =
                PaymentServiceClient(service, base64Encoder, requestFactory)
    }
}

/*
 * Wires the payment service into AppScope. Callers asking for PaymentService get
 * SimplePaymentService, whose ConnectV2PaymentService dependency is built once per scope from the
 * RetrofitConnectOAuth-qualified Retrofit.
 */
package com.squareup.services.payment

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(scope = AppScope::class)
abstract class PaymentServiceModule {
  @Binds
  abstract fun bindService(service: SimplePaymentService): PaymentService

  companion object {
    @Provides @SingleIn(AppScope::class)
    fun connectV2PaymentService(@RetrofitConnectOAuth serviceCreator: Retrofit): ConnectV2PaymentService {
      // Retrofit builds the implementation from the interface's annotations.
      return serviceCreator.create(ConnectV2PaymentService::class.java)
    }
  }
}

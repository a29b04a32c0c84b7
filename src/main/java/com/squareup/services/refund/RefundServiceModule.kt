/*
 * Supplies the app-scoped ConnectV2RefundService by having the Retrofit instance qualified
 * @RetrofitConnectOAuth build an implementation of the interface. The module is contributed to
 * AppScope, and SingleIn keeps one instance per scope.
 */
package com.squareup.services.refund

import com.squareup.api.RetrofitConnectOAuth
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides services that allow refunding a payment to be performed  */
@Module
@ContributesTo(AppScope::class)
abstract class RefundServiceModule protected constructor() {
  companion object {
    @SingleIn(AppScope::class)
    @Provides
    fun connectV2RefundService(
      @RetrofitConnectOAuth serviceCreator: Retrofit,
    ): ConnectV2RefundService {
      return serviceCreator.create<ConnectV2RefundService>(
        ConnectV2RefundService::class.java,
      )
    }
  }
}

/*
 * Dagger module contributed to the app scope that binds the payment service, merchant location
 * provider and view factory interfaces to their implementations. Each binding maps a type that
 * other code asks for to the concrete class that Dagger supplies.
 */
package com.squareup.checkoutflow.readersdkintegration

import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader2.authorization.MerchantLocationProvider
import com.squareup.sdk.reader2.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
internal abstract class ReaderSdkIntegrationAppScopeModule {
  /**
   * Scoped, so every request for PaymentService within the app scope gets the same instance.
   */
  @Binds
  @SingleIn(AppScope::class)
  abstract fun provideService(service: MultiplexConnectV2PaymentService): PaymentService

  @Binds
  abstract fun provideMerchantLocation(
    merchantLocationProvider: PosMerchantLocationProvider
  ): MerchantLocationProvider

  @Binds abstract fun bindViewFactory(viewFactory: RealReaderSdkViewFactory): ReaderSdkViewFactory

  @Binds
  @BasedOnEnvironment
  abstract fun provideCardReaders(readers: Cardreaders): Cardreaders

  @Binds
  @BasedOnEnvironment
  abstract fun provideCardReaderPayments(
    payments: CardreaderPayments
  ): CardreaderPayments
}

/*
 * Dagger module wiring the refund view factory interface.
 */
package com.squareup.refund

import dagger.Binds
import dagger.Module

@Module abstract class RealCardPresentRefundViewFactoryModule {
  @Binds abstract fun provideCardPresentRefundViewFactory(
    real: RealCardPresentRefundViewFactory
  ): CardPresentRefundViewFactory
}

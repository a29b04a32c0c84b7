/*
 * Dagger module that supplies the always-throwing NoCardPresentRefundFactory wherever a
 * CardPresentRefundFactory is injected.
 */
package com.squareup.refund

import dagger.Binds
import dagger.Module

/** Binds [NoCardPresentRefundFactory] as the [CardPresentRefundFactory]. */
@Module
abstract class NoCardPresentRefundModule {
  @Binds abstract fun bindNoCardPresentRefundFactory(
    factory: NoCardPresentRefundFactory
  ): CardPresentRefundFactory
}

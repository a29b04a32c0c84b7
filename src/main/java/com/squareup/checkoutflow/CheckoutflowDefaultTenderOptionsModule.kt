package com.squareup.checkoutflow

import dagger.Binds
import dagger.Module

/**
 * Module that provides the default implementation for [TenderOptionListsFactory].
 */
@Module
abstract class CheckoutflowDefaultTenderOptionsModule {
  /**
   * Binds the default factory; a module supplying another binding must replace this one.
   */
  @Binds
  abstract fun provideTenderOptionsFactory(factory: DefaultTenderOptionListsFactory): TenderOptionListsFactory
}

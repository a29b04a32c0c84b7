package com.squareup.print

import dagger.Binds
import dagger.Module

/** Statically set the enabled flag to true for all callers. */
@Module
abstract class OrderTicketPrintingEnabledModule {

  /**
   * Binds the enabled variant, so enabled() always returns true for injected settings.
   */
  @Binds
  abstract fun bindOrderTicketPrintingSettings(
    orderTicketPrintingEnabled: OrderTicketPrintingSettings.OrderTicketPrintingEnabled
  ): OrderTicketPrintingSettings
}

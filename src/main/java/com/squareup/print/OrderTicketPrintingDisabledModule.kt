package com.squareup.print

import dagger.Binds
import dagger.Module

/** Statically set the enabled flag to false for all callers. */
@Module
abstract class OrderTicketPrintingDisabledModule {

  /**
   * Binds the disabled variant, so enabled() always returns false for injected settings.
   */
  @Binds
  abstract fun bindOrderTicketPrintingSettings(
    orderTicketPrintingDisabled: OrderTicketPrintingSettings.OrderTicketPrintingDisabled
  ): OrderTicketPrintingSettings
}

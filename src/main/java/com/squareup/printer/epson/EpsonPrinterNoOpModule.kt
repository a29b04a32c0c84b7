package com.squareup.printer.epson

import com.squareup.print.EpsonPrinterScouts
import dagger.Binds
import dagger.Module

/**
 * Module binding a no-op implementation of [EpsonPrinterScouts].
 */
@Module
abstract class EpsonPrinterNoOpModule {
  /**
   * Binds the empty scouts implementation wherever EpsonPrinterScouts is injected, so no Epson
   * printers are scouted.
   */
  @Binds
  abstract fun bindEpsonPrinterScouts(epsonPrinterScouts: NoOpEpsonPrinterScouts): EpsonPrinterScouts
}

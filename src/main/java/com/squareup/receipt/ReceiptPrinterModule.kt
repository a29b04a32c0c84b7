/*
 * Dagger module that binds RealReceiptSender as the injected ReceiptSender.
 */
package com.squareup.receipt

import dagger.Binds
import dagger.Module

@Module
abstract class ReceiptPrinterModule {

  @Binds abstract fun provideReceiptSender(realReceiptSender: RealReceiptSender):
      ReceiptSender
}

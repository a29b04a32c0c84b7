/*
 * Dagger module that maps ReceiptInfoProvider to its nested no-barcode implementation, so anything
 * injecting ReceiptInfoProvider from this graph gets shouldPrintBarcodes false.
 */
package com.squareup.print.receiptinfoprovider

import com.squareup.print.receiptinfoprovider.ReceiptInfoProvider.NoBarcodeReceiptInfoProvider
import dagger.Binds
import dagger.Module

/**
 * Binds NoBarcodeReceiptInfoProvider, which does not ever print barcodes.
 */
@Module
internal abstract class NoBarcodeReceiptInfoProviderModule {
  @Binds abstract fun bindReceiptInfoProvider(
    noBarcodeReceiptInfoProvider: NoBarcodeReceiptInfoProvider
  ): ReceiptInfoProvider
}

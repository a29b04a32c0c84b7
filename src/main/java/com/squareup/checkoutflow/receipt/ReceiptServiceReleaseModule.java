/*
 * Includes ReceiptServiceCommonModule, which brings its ReceiptService provider into any component
 * that installs this module.
 */
package com.squareup.checkoutflow.receipt;

import dagger.Binds;

@dagger.Module(includes = ReceiptServiceCommonModule.class)
public abstract class ReceiptServiceReleaseModule {
  @Binds
  abstract ReceiptService bindReceiptService(ReceiptService receiptService);
}

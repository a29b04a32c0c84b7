/*
 * Binds ShortReceiptAutoCloseProvider as the ReceiptAutoCloseProvider; a component installs either
 * this module or the default one, not both.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseProvider;

import dagger.Binds;

@dagger.Module
public abstract class ShortReceiptAutoCloseProviderModule {
  @Binds
  abstract ReceiptAutoCloseProvider provideReceiptAutoCloseProvider(ShortReceiptAutoCloseProvider receiptAutoCloseProvider);
}

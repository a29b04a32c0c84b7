/*
 * Binds DefaultReceiptAutoCloseProvider as the ReceiptAutoCloseProvider; installing this and the
 * short module together would bind one type twice.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.checkoutflow.datamodels.receipt.ReceiptAutoCloseProvider;

import dagger.Binds;

@dagger.Module
public abstract class DefaultReceiptAutoCloseProviderModule {
  @Binds
  abstract ReceiptAutoCloseProvider provideReceiptAutoCloseProvider(DefaultReceiptAutoCloseProvider receiptAutoCloseProvider);
}

/*
 * Binds ReaderSdkTenderOptionListsFactory as the implementation that Dagger injects wherever a
 * TenderOptionListsFactory is requested.
 */
package com.squareup.sdk.reader.checkout;

import com.squareup.checkoutflow.TenderOptionListsFactory;

import dagger.Binds;

@dagger.Module
public abstract class ReaderSdkCheckoutModule {
  @Binds
  abstract TenderOptionListsFactory provideTenderOptionListsFactory(
      ReaderSdkTenderOptionListsFactory readerSdkTenderOptionListsFactory);
}

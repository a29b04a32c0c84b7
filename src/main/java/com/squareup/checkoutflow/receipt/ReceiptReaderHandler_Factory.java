/*
 * Dagger factory that builds a ReceiptReaderHandler around an EmvDipScreenHandler taken from its
 * provider on each get() call.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.cardreader.ui.api.EmvDipScreenHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptReaderHandler_Factory implements Factory<ReceiptReaderHandler> {
  private final Provider<EmvDipScreenHandler> handlerProvider;

  public ReceiptReaderHandler_Factory(Provider<EmvDipScreenHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ReceiptReaderHandler get() {
    // The provider is read on each call, so each handler gets whatever EmvDipScreenHandler that
    // provider's scope yields.
    return newInstance(handlerProvider.get());
  }

  public static ReceiptReaderHandler_Factory create(
      Provider<EmvDipScreenHandler> handlerProvider) {
    return new ReceiptReaderHandler_Factory(handlerProvider);
  }

  public static ReceiptReaderHandler newInstance(EmvDipScreenHandler handler) {
    return new ReceiptReaderHandler(handler);
  }
}

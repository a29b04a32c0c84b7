/*
 * Builds RealReceiptViewFactory for Dagger from four layout runner factories: receipt selection,
 * receipt input, the SMS marketing spinner and SMS marketing input. get() resolves each provider
 * and passes the results to newInstance(), which calls the constructor in that order. The factory
 * holds only providers, so no layout runner factory is created until get() runs. ReceiptViewModule
 * and BillReceiptModule both bind RealReceiptViewFactory, so the object built here backs both the
 * ReceiptViewFactory binding and the buyer-side view factory set.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.checkoutflow.receipt.receiptinput.ReceiptInputLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptselection.ReceiptSelectionLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput.SmsMarketingInputLayoutRunner;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner.ReceiptSmsMarketingSpinnerLayoutRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReceiptViewFactory_Factory implements Factory<RealReceiptViewFactory> {
  private final Provider<ReceiptSelectionLayoutRunner.Factory> selectionFactoryProvider;

  private final Provider<ReceiptInputLayoutRunner.Factory> inputFactoryProvider;

  private final Provider<ReceiptSmsMarketingSpinnerLayoutRunner.Factory> spinnerFactoryProvider;

  private final Provider<SmsMarketingInputLayoutRunner.Factory> smsInputFactoryProvider;

  public RealReceiptViewFactory_Factory(
      Provider<ReceiptSelectionLayoutRunner.Factory> selectionFactoryProvider,
      Provider<ReceiptInputLayoutRunner.Factory> inputFactoryProvider,
      Provider<ReceiptSmsMarketingSpinnerLayoutRunner.Factory> spinnerFactoryProvider,
      Provider<SmsMarketingInputLayoutRunner.Factory> smsInputFactoryProvider) {
    this.selectionFactoryProvider = selectionFactoryProvider;
    this.inputFactoryProvider = inputFactoryProvider;
    this.spinnerFactoryProvider = spinnerFactoryProvider;
    this.smsInputFactoryProvider = smsInputFactoryProvider;
  }

  @Override
  public RealReceiptViewFactory get() {
    // Provider lookups happen on each call, so repeated calls build separate view factories unless
    // the binding is scoped elsewhere.
    return newInstance(selectionFactoryProvider.get(), inputFactoryProvider.get(), spinnerFactoryProvider.get(), smsInputFactoryProvider.get());
  }

  public static RealReceiptViewFactory_Factory create(
      Provider<ReceiptSelectionLayoutRunner.Factory> selectionFactoryProvider,
      Provider<ReceiptInputLayoutRunner.Factory> inputFactoryProvider,
      Provider<ReceiptSmsMarketingSpinnerLayoutRunner.Factory> spinnerFactoryProvider,
      Provider<SmsMarketingInputLayoutRunner.Factory> smsInputFactoryProvider) {
    return new RealReceiptViewFactory_Factory(selectionFactoryProvider, inputFactoryProvider, spinnerFactoryProvider, smsInputFactoryProvider);
  }

  /**
   * Direct construction path for code that already holds the four runner factories.
   */
  public static RealReceiptViewFactory newInstance(
      ReceiptSelectionLayoutRunner.Factory selectionFactory,
      ReceiptInputLayoutRunner.Factory inputFactory,
      ReceiptSmsMarketingSpinnerLayoutRunner.Factory spinnerFactory,
      SmsMarketingInputLayoutRunner.Factory smsInputFactory) {
    return new RealReceiptViewFactory(selectionFactory, inputFactory, spinnerFactory, smsInputFactory);
  }
}

/*
 * Dagger factory behind BillReceiptModule's SMS marketing workflow provider. get() resolves
 * analytics, the receipt service, the retrofit task queue and the phone number helper from their
 * providers, then hands them to the module's static method. The static
 * provideReceiptSmsMarketingWorkflow() here wraps that call in a null check, so a null result
 * fails at once instead of passing into the object graph.
 */
package com.squareup.checkoutflow.receipt;

import com.squareup.analytics.Analytics;
import com.squareup.checkoutflow.receipt.receiptsmsmarketing.ReceiptSmsMarketingWorkflow;
import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.text.PhoneNumberHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillReceiptModule_ProvideReceiptSmsMarketingWorkflowFactory implements Factory<ReceiptSmsMarketingWorkflow> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReceiptService> receiptServiceProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public BillReceiptModule_ProvideReceiptSmsMarketingWorkflowFactory(
      Provider<Analytics> analyticsProvider, Provider<ReceiptService> receiptServiceProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.receiptServiceProvider = receiptServiceProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public ReceiptSmsMarketingWorkflow get() {
    // Resolves all four providers on each call and builds a new workflow through the module
    // method.
    return provideReceiptSmsMarketingWorkflow(analyticsProvider.get(), receiptServiceProvider.get(), taskQueueProvider.get(), phoneNumberHelperProvider.get());
  }

  public static BillReceiptModule_ProvideReceiptSmsMarketingWorkflowFactory create(
      Provider<Analytics> analyticsProvider, Provider<ReceiptService> receiptServiceProvider,
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new BillReceiptModule_ProvideReceiptSmsMarketingWorkflowFactory(analyticsProvider, receiptServiceProvider, taskQueueProvider, phoneNumberHelperProvider);
  }

  public static ReceiptSmsMarketingWorkflow provideReceiptSmsMarketingWorkflow(
      Analytics analytics, ReceiptService receiptService, RetrofitQueue taskQueue,
      PhoneNumberHelper phoneNumberHelper) {
    // Throws a NullPointerException with this message if the module method returns null, which
    // enforces that the @Provides method is not @Nullable.
    return Preconditions.checkNotNull(BillReceiptModule.provideReceiptSmsMarketingWorkflow(analytics, receiptService, taskQueue, phoneNumberHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies BillPaymentLocalStrategy.Factory to Dagger. get() pulls one value from each of the four
 * providers and passes them to newInstance, which calls the package-private Factory constructor,
 * so each get() yields a new Factory. The two RetrofitQueue providers are told apart only by
 * position, so the task queue must come before the local payments queue in create, the constructor
 * and newInstance.
 */
package com.squareup.payment;

import com.squareup.queue.retrofit.RetrofitQueue;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentLocalStrategy_Factory_Factory
    implements Factory<BillPaymentLocalStrategy.Factory> {
  private final Provider<RetrofitQueue> taskQueueProvider;

  private final Provider<RetrofitQueue> localPaymentsQueueProvider;

  private final Provider<String> merchantTokenProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Only stores the providers; none is read until get().
   */
  public BillPaymentLocalStrategy_Factory_Factory(
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<RetrofitQueue> localPaymentsQueueProvider,
      Provider<String> merchantTokenProvider,
      Provider<Features> featuresProvider) {
    this.taskQueueProvider = taskQueueProvider;
    this.localPaymentsQueueProvider = localPaymentsQueueProvider;
    this.merchantTokenProvider = merchantTokenProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Providers are read on every call rather than in the constructor, so each Factory gets whatever
   * the bindings supply at that moment.
   */
  @Override
  public BillPaymentLocalStrategy.Factory get() {
    return newInstance(
        taskQueueProvider.get(),
        localPaymentsQueueProvider.get(),
        merchantTokenProvider.get(),
        featuresProvider.get());
  }

  public static BillPaymentLocalStrategy_Factory_Factory create(
      Provider<RetrofitQueue> taskQueueProvider,
      Provider<RetrofitQueue> localPaymentsQueueProvider,
      Provider<String> merchantTokenProvider,
      Provider<Features> featuresProvider) {
    return new BillPaymentLocalStrategy_Factory_Factory(
        taskQueueProvider,
        localPaymentsQueueProvider,
        merchantTokenProvider,
        featuresProvider);
  }

  /**
   * Lets callers that already hold the values skip the providers; the argument order matches the
   * Factory constructor.
   */
  public static BillPaymentLocalStrategy.Factory newInstance(
      RetrofitQueue taskQueue,
      RetrofitQueue localPaymentsQueue,
      String merchantToken,
      Features features) {
    return new BillPaymentLocalStrategy.Factory(
        taskQueue,
        localPaymentsQueue,
        merchantToken,
        features);
  }
}

/*
 * Dagger factory for AfterCapture: it holds one provider per constructor argument and asks both
 * for fresh values on every get, so each call builds a new AfterCapture unless the providers
 * themselves return shared instances.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterCapture_Factory implements Factory<AfterCapture> {
  private final Provider<Preference<String>> lastCapturePaymentIdProvider;

  private final Provider<RetrofitQueue> taskQueueProvider;

  public AfterCapture_Factory(Provider<Preference<String>> lastCapturePaymentIdProvider,
      Provider<RetrofitQueue> taskQueueProvider) {
    this.lastCapturePaymentIdProvider = lastCapturePaymentIdProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public AfterCapture get() {
    // Providers are read in constructor-argument order: the preference first, then the queue.
    return newInstance(lastCapturePaymentIdProvider.get(), taskQueueProvider.get());
  }

  public static AfterCapture_Factory create(
      Provider<Preference<String>> lastCapturePaymentIdProvider,
      Provider<RetrofitQueue> taskQueueProvider) {
    return new AfterCapture_Factory(lastCapturePaymentIdProvider, taskQueueProvider);
  }

  /**
   * Static entry point that builds an AfterCapture straight from values, without providers.
   */
  public static AfterCapture newInstance(Preference<String> lastCapturePaymentId,
      RetrofitQueue taskQueue) {
    return new AfterCapture(lastCapturePaymentId, taskQueue);
  }
}

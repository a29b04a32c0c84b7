/*
 * Dagger factory that builds RealTaskQueuer objects: create wraps a RetrofitQueue provider, and
 * each get call pulls a queue from it and hands it to newInstance.
 */
package com.squareup.cashmanagement;

import com.squareup.queue.retrofit.RetrofitQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTaskQueuer_Factory implements Factory<RealTaskQueuer> {
  private final Provider<RetrofitQueue> retrofitQueueProvider;

  public RealTaskQueuer_Factory(Provider<RetrofitQueue> retrofitQueueProvider) {
    this.retrofitQueueProvider = retrofitQueueProvider;
  }

  @Override
  public RealTaskQueuer get() {
    // Asks the provider on every get, so the provider decides whether instances share one queue.
    return newInstance(retrofitQueueProvider.get());
  }

  public static RealTaskQueuer_Factory create(Provider<RetrofitQueue> retrofitQueueProvider) {
    return new RealTaskQueuer_Factory(retrofitQueueProvider);
  }

  public static RealTaskQueuer newInstance(RetrofitQueue retrofitQueue) {
    return new RealTaskQueuer(retrofitQueue);
  }
}

/*
 * Builds ManualEntryWorkflow instances for Dagger from one CardConverter dependency. get()
 * resolves the provider on every call and passes the result to newInstance, so each call yields a
 * new workflow. create() and newInstance() let generated components build the factory or the
 * workflow directly.
 */
package com.squareup.sdk.mobilepayments.payment.engine.mke;

import com.squareup.payment.CardConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualEntryWorkflow_Factory implements Factory<ManualEntryWorkflow> {
  private final Provider<CardConverter> cardConverterProvider;

  public ManualEntryWorkflow_Factory(Provider<CardConverter> cardConverterProvider) {
    this.cardConverterProvider = cardConverterProvider;
  }

  @Override
  public ManualEntryWorkflow get() {
    return newInstance(cardConverterProvider.get());
  }

  public static ManualEntryWorkflow_Factory create(Provider<CardConverter> cardConverterProvider) {
    return new ManualEntryWorkflow_Factory(cardConverterProvider);
  }

  public static ManualEntryWorkflow newInstance(CardConverter cardConverter) {
    return new ManualEntryWorkflow(cardConverter);
  }
}

/*
 * Dagger factory for ActivitySearchInstrumentConverter. Each get() takes a CardConverter from the
 * provider and builds a new converter, and each create() call returns a new factory.
 */
package com.squareup.activity;

import com.squareup.payment.CardConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitySearchInstrumentConverter_Factory implements Factory<ActivitySearchInstrumentConverter> {
  private final Provider<CardConverter> cardConverterProvider;

  public ActivitySearchInstrumentConverter_Factory(Provider<CardConverter> cardConverterProvider) {
    this.cardConverterProvider = cardConverterProvider;
  }

  @Override
  public ActivitySearchInstrumentConverter get() {
    return newInstance(cardConverterProvider.get());
  }

  public static ActivitySearchInstrumentConverter_Factory create(Provider<CardConverter> cardConverterProvider) {
    return new ActivitySearchInstrumentConverter_Factory(cardConverterProvider);
  }

  public static ActivitySearchInstrumentConverter newInstance(CardConverter cardConverter) {
    return new ActivitySearchInstrumentConverter(cardConverter);
  }
}

/*
 * Builds an SmsMarketingInputLayoutRunner.Factory for Dagger from an InsertingScrubber that an
 * injected provider supplies. get() reads the provider and passes the scrubber to newInstance,
 * which calls the constructor.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput;

import com.squareup.text.InsertingScrubber;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsMarketingInputLayoutRunner_Factory_Factory implements Factory<SmsMarketingInputLayoutRunner.Factory> {
  private final Provider<InsertingScrubber> scrubberProvider;

  public SmsMarketingInputLayoutRunner_Factory_Factory(
      Provider<InsertingScrubber> scrubberProvider) {
    this.scrubberProvider = scrubberProvider;
  }

  @Override
  public SmsMarketingInputLayoutRunner.Factory get() {
    // Asks the provider for a scrubber on every call and returns a new Factory each time.
    return newInstance(scrubberProvider.get());
  }

  public static SmsMarketingInputLayoutRunner_Factory_Factory create(
      Provider<InsertingScrubber> scrubberProvider) {
    return new SmsMarketingInputLayoutRunner_Factory_Factory(scrubberProvider);
  }

  /**
   * Builds the Factory straight from a scrubber the caller already has, without a provider.
   */
  public static SmsMarketingInputLayoutRunner.Factory newInstance(InsertingScrubber scrubber) {
    return new SmsMarketingInputLayoutRunner.Factory(scrubber);
  }
}

/*
 * Dagger factory that builds IssueReceiptCoordinator.Factory. It holds one Provider for each of
 * the four constructor dependencies. Each get() call reads every provider once and passes the
 * results to newInstance, which calls the injected constructor; create is the static way to build
 * this factory from providers.
 */
package com.squareup.activity.ui;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.text.InsertingScrubber;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.util.Device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueReceiptCoordinator_Factory_Factory implements Factory<IssueReceiptCoordinator.Factory> {
  private final Provider<Device> deviceProvider;

  private final Provider<InsertingScrubber> phoneNumberScrubberProvider;

  private final Provider<MerchantCountryCodeProvider> countryCodeProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  public IssueReceiptCoordinator_Factory_Factory(Provider<Device> deviceProvider,
      Provider<InsertingScrubber> phoneNumberScrubberProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    this.deviceProvider = deviceProvider;
    this.phoneNumberScrubberProvider = phoneNumberScrubberProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
  }

  @Override
  public IssueReceiptCoordinator.Factory get() {
    // A new Factory is built on every call, so any reuse depends on the providers and the
    // component rather than on this class.
    return newInstance(
        deviceProvider.get(), phoneNumberScrubberProvider.get(), countryCodeProvider.get(), buyerLocaleOverrideProvider.get());
  }

  public static IssueReceiptCoordinator_Factory_Factory create(Provider<Device> deviceProvider,
      Provider<InsertingScrubber> phoneNumberScrubberProvider,
      Provider<MerchantCountryCodeProvider> countryCodeProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider) {
    return new IssueReceiptCoordinator_Factory_Factory(deviceProvider, phoneNumberScrubberProvider, countryCodeProvider, buyerLocaleOverrideProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the Factory directly, without Provider
   * wrappers.
   */
  public static IssueReceiptCoordinator.Factory newInstance(Device device,
      InsertingScrubber phoneNumberScrubber, MerchantCountryCodeProvider countryCodeProvider,
      BuyerLocaleOverride buyerLocaleOverride) {
    return new IssueReceiptCoordinator.Factory(device, phoneNumberScrubber, countryCodeProvider, buyerLocaleOverride);
  }
}

/*
 * Fills the three injected fields of a card-on-file row view from providers. A caller builds it
 * through the constructor or create with providers for currency code, device and features, then
 * calls injectMembers on each view. The static methods each set one field and can be used on their
 * own.
 */
package com.squareup.ui.tender;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.Features;
import com.squareup.util.Device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractCardOnFileRowView_MembersInjector implements MembersInjector<AbstractCardOnFileRowView> {
  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<Features> featuresProvider;

  /**
   * Stores the providers only; no provider is asked for a value until injectMembers runs.
   */
  public AbstractCardOnFileRowView_MembersInjector(Provider<CurrencyCode> currencyCodeProvider,
      Provider<Device> deviceProvider, Provider<Features> featuresProvider) {
    this.currencyCodeProvider = currencyCodeProvider;
    this.deviceProvider = deviceProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<AbstractCardOnFileRowView> create(
      Provider<CurrencyCode> currencyCodeProvider, Provider<Device> deviceProvider,
      Provider<Features> featuresProvider) {
    return new AbstractCardOnFileRowView_MembersInjector(currencyCodeProvider, deviceProvider, featuresProvider);
  }

  /**
   * Each call asks all three providers again, so whether views share instances depends on the
   * providers. The order is currency code, device, features.
   */
  @Override
  public void injectMembers(AbstractCardOnFileRowView instance) {
    injectCurrencyCode(instance, currencyCodeProvider.get());
    injectDevice(instance, deviceProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the same package as
   * the view.
   */
  public static void injectCurrencyCode(AbstractCardOnFileRowView instance,
      CurrencyCode currencyCode) {
    instance.currencyCode = currencyCode;
  }

  public static void injectDevice(AbstractCardOnFileRowView instance, Device device) {
    instance.device = device;
  }

  public static void injectFeatures(AbstractCardOnFileRowView instance, Features features) {
    instance.features = features;
  }
}

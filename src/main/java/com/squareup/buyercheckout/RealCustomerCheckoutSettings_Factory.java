/*
 * Builds RealCustomerCheckoutSettings for Dagger from a Features provider and two Boolean
 * preference providers. get() asks each provider for a value on every call and passes the three
 * values to newInstance in constructor order, so this factory keeps no built instance. create only
 * wraps providers, while newInstance skips providers for callers that already hold the values.
 */
package com.squareup.buyercheckout;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCustomerCheckoutSettings_Factory implements Factory<RealCustomerCheckoutSettings> {
  private final Provider<Features> featuresProvider;

  /**
   * Both preference providers have the type Provider<Preference<Boolean>>, so the compiler cannot
   * catch them being swapped. Keep this one second in every argument list, before the skip-cart
   * provider.
   */
  private final Provider<Preference<Boolean>> defaultCustomerCheckoutEnabledProvider;

  private final Provider<Preference<Boolean>> skipCartScreenEnabledProvider;

  public RealCustomerCheckoutSettings_Factory(Provider<Features> featuresProvider,
      Provider<Preference<Boolean>> defaultCustomerCheckoutEnabledProvider,
      Provider<Preference<Boolean>> skipCartScreenEnabledProvider) {
    this.featuresProvider = featuresProvider;
    this.defaultCustomerCheckoutEnabledProvider = defaultCustomerCheckoutEnabledProvider;
    this.skipCartScreenEnabledProvider = skipCartScreenEnabledProvider;
  }

  @Override
  public RealCustomerCheckoutSettings get() {
    return RealCustomerCheckoutSettings_Factory.newInstance(
        featuresProvider.get(), defaultCustomerCheckoutEnabledProvider.get(), skipCartScreenEnabledProvider.get());
  }

  public static RealCustomerCheckoutSettings_Factory create(
      Provider<Features> featuresProvider,
      Provider<Preference<Boolean>> defaultCustomerCheckoutEnabledProvider,
      Provider<Preference<Boolean>> skipCartScreenEnabledProvider) {
    return new RealCustomerCheckoutSettings_Factory(featuresProvider, defaultCustomerCheckoutEnabledProvider, skipCartScreenEnabledProvider);
  }

  public static RealCustomerCheckoutSettings newInstance(Features features,
      Preference<Boolean> defaultCustomerCheckoutEnabled,
      Preference<Boolean> skipCartScreenEnabled) {
    return new RealCustomerCheckoutSettings(features, defaultCustomerCheckoutEnabled, skipCartScreenEnabled);
  }
}

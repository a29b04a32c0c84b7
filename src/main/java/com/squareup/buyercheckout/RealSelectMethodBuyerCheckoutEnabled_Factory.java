/*
 * Builds RealSelectMethodBuyerCheckoutEnabled for Dagger from a CardReaderHubUtils provider and a
 * Features provider. Each get() call pulls a value from both providers and passes them to
 * newInstance in constructor order. create wraps the providers in a factory, while newInstance
 * builds directly from values already resolved.
 */
package com.squareup.buyercheckout;

import com.squareup.cardreader.CardReaderHubUtils;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealSelectMethodBuyerCheckoutEnabled_Factory implements Factory<RealSelectMethodBuyerCheckoutEnabled> {
  private final Provider<CardReaderHubUtils> cardReaderHubUtilsProvider;

  private final Provider<Features> featuresProvider;

  public RealSelectMethodBuyerCheckoutEnabled_Factory(
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider, Provider<Features> featuresProvider) {
    this.cardReaderHubUtilsProvider = cardReaderHubUtilsProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public RealSelectMethodBuyerCheckoutEnabled get() {
    // Both providers are queried on every call, so whether the built object is reused depends on
    // how the graph scopes it, not on this factory.
    return RealSelectMethodBuyerCheckoutEnabled_Factory.newInstance(
        cardReaderHubUtilsProvider.get(), featuresProvider.get());
  }

  public static RealSelectMethodBuyerCheckoutEnabled_Factory create(
      Provider<CardReaderHubUtils> cardReaderHubUtilsProvider,
      Provider<Features> featuresProvider) {
    return new RealSelectMethodBuyerCheckoutEnabled_Factory(cardReaderHubUtilsProvider, featuresProvider);
  }

  public static RealSelectMethodBuyerCheckoutEnabled newInstance(
      CardReaderHubUtils cardReaderHubUtils, Features features) {
    return new RealSelectMethodBuyerCheckoutEnabled(cardReaderHubUtils, features);
  }
}

/*
 * Assigns a PanEditor's gift-card, currency and features fields from three providers.
 * injectMembers calls get() on each provider once per call, in the order gift cards, currency,
 * features, and hands each value to its static setter. The setters write straight into PanEditor's
 * fields, so they can also set a single field on their own.
 */
package com.squareup.register.widgets.card;

import com.squareup.giftcard.GiftCards;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.Features;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanEditor_MembersInjector implements MembersInjector<PanEditor> {
  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<CurrencyCode> currencyProvider;

  private final Provider<Features> featuresProvider;

  public PanEditor_MembersInjector(Provider<GiftCards> giftCardsProvider,
      Provider<CurrencyCode> currencyProvider, Provider<Features> featuresProvider) {
    this.giftCardsProvider = giftCardsProvider;
    this.currencyProvider = currencyProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<PanEditor> create(Provider<GiftCards> giftCardsProvider,
      Provider<CurrencyCode> currencyProvider, Provider<Features> featuresProvider) {
    return new PanEditor_MembersInjector(giftCardsProvider, currencyProvider, featuresProvider);
  }

  @Override
  public void injectMembers(PanEditor instance) {
    // Each call takes fresh values from the providers, so what gets assigned depends on how each
    // provider is bound, not on any earlier injection.
    injectGiftCards(instance, giftCardsProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectGiftCards(PanEditor instance, GiftCards giftCards) {
    instance.giftCards = giftCards;
  }

  public static void injectCurrency(PanEditor instance, CurrencyCode currency) {
    instance.currency = currency;
  }

  public static void injectFeatures(PanEditor instance, Features features) {
    instance.features = features;
  }
}

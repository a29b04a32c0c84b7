/*
 * A Dagger factory builds a GiftCardServiceHelper from three providers. get() pulls a value from
 * each provider on every call and hands them to newInstance. create() and newInstance() let
 * callers build the factory or the helper directly, without a component.
 */
package com.squareup.giftcard;

import com.squareup.payment.CardConverter;
import com.squareup.server.payment.GiftCardService;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardServiceHelper_Factory implements Factory<GiftCardServiceHelper> {
  private final Provider<GiftCardService> giftCardServiceProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<CardConverter> cardConverterProvider;

  public GiftCardServiceHelper_Factory(
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CardConverter> cardConverterProvider) {
    this.giftCardServiceProvider = giftCardServiceProvider;
    this.settingsProvider = settingsProvider;
    this.cardConverterProvider = cardConverterProvider;
  }

  @Override
  public GiftCardServiceHelper get() {
    // Nothing is cached, so each get() builds a new helper.
    return newInstance(
        giftCardServiceProvider.get(), settingsProvider.get(), cardConverterProvider.get());
  }

  public static GiftCardServiceHelper_Factory create(
      Provider<GiftCardService> giftCardServiceProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<CardConverter> cardConverterProvider) {
    return new GiftCardServiceHelper_Factory(
        giftCardServiceProvider, settingsProvider, cardConverterProvider);
  }

  public static GiftCardServiceHelper newInstance(
      GiftCardService giftCardService,
      AccountStatusSettings settings,
      CardConverter cardConverter) {
    // Callers see only the GiftCardServiceHelper type, but the object built here is always a
    // RealGiftCardServiceHelper.
    return new RealGiftCardServiceHelper(giftCardService, settings, cardConverter);
  }
}

/*
 * Sets the currency field of a CardEditor through Dagger's MembersInjector contract. injectMembers
 * pulls one CurrencyCode from the provider each time it is called and hands it to the static
 * injectCurrency, which writes the field directly.
 */
package com.squareup.register.widgets.card;

import com.squareup.protos.common.CurrencyCode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardEditor_MembersInjector implements MembersInjector<CardEditor> {
  private final Provider<CurrencyCode> currencyProvider;

  public CardEditor_MembersInjector(Provider<CurrencyCode> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<CardEditor> create(Provider<CurrencyCode> currencyProvider) {
    return new CardEditor_MembersInjector(currencyProvider);
  }

  @Override
  public void injectMembers(CardEditor instance) {
    // get is called once per injection, so each CardEditor receives whatever the provider returns
    // at that moment.
    injectCurrency(instance, currencyProvider.get());
  }

  public static void injectCurrency(CardEditor instance, CurrencyCode currency) {
    instance.currency = currency;
  }
}

/*
 * Supplies SwipeValidator through dependency injection: create stores providers for the gift
 * cards, the account status settings and the transaction, and get resolves them and builds the
 * validator through newInstance.
 */
package com.squareup.swipe;

import com.squareup.giftcard.GiftCards;
import com.squareup.payment.Transaction;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SwipeValidator on every get(), pulling each dependency from its provider at that
 * moment.
 */
public final class SwipeValidator_Factory implements Factory<SwipeValidator> {
  private final Provider<GiftCards> giftCardsProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Transaction> transactionProvider;

  public SwipeValidator_Factory(Provider<GiftCards> giftCardsProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Transaction> transactionProvider) {
    this.giftCardsProvider = giftCardsProvider;
    this.settingsProvider = settingsProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public SwipeValidator get() {
    // The arguments follow the constructor's order of gift cards, settings and transaction;
    // because the three types differ, a swapped argument would not compile.
    return newInstance(giftCardsProvider.get(), settingsProvider.get(), transactionProvider.get());
  }

  public static SwipeValidator_Factory create(Provider<GiftCards> giftCardsProvider,
      Provider<AccountStatusSettings> settingsProvider, Provider<Transaction> transactionProvider) {
    // A static alternative to the public constructor that takes the same three providers in the
    // same order.
    return new SwipeValidator_Factory(giftCardsProvider, settingsProvider, transactionProvider);
  }

  /** Proxies {@link SwipeValidator#SwipeValidator}. */
  public static SwipeValidator newInstance(GiftCards giftCards, AccountStatusSettings settings,
      Transaction transaction) {
    return new SwipeValidator(giftCards, settings, transaction);
  }
}

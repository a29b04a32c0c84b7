/*
 * Dagger factory for BuyerActionBarTextCreator. Each call to get asks the provider for a
 * BuyerAmountText and builds a new creator from it, so this factory keeps no creator between
 * calls.
 */
package com.squareup.ui.buyer.actionbar;

import com.squareup.util.BuyerAmountText;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyerActionBarTextCreator_Factory implements Factory<BuyerActionBarTextCreator> {
  private final Provider<BuyerAmountText> buyerAmountTextProvider;

  public BuyerActionBarTextCreator_Factory(Provider<BuyerAmountText> buyerAmountTextProvider) {
    this.buyerAmountTextProvider = buyerAmountTextProvider;
  }

  @Override
  public BuyerActionBarTextCreator get() {
    return newInstance(buyerAmountTextProvider.get());
  }

  public static BuyerActionBarTextCreator_Factory create(Provider<BuyerAmountText> buyerAmountTextProvider) {
    return new BuyerActionBarTextCreator_Factory(buyerAmountTextProvider);
  }

  /**
   * Builds a creator directly from the given BuyerAmountText, without going through the provider.
   */
  public static BuyerActionBarTextCreator newInstance(BuyerAmountText buyerAmountText) {
    return new BuyerActionBarTextCreator(buyerAmountText);
  }
}

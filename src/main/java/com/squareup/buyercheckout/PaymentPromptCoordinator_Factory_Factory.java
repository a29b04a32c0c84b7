/*
 * Dagger factory for PaymentPromptCoordinator.Factory, the nested factory class of
 * PaymentPromptCoordinator. It stores providers for the formatted total, the buyer locale
 * override, TutorialCore and TransactionTypeDisplay. get resolves them in that order, and
 * newInstance forwards them to the nested class constructor. TransactionTypeDisplay is used
 * without an import, so it is a type of this same buyercheckout package.
 */
package com.squareup.buyercheckout;

import com.squareup.buyer.language.BuyerLocaleOverride;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.buyer.FormattedTotalProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPromptCoordinator_Factory_Factory implements Factory<PaymentPromptCoordinator.Factory> {
  private final Provider<FormattedTotalProvider> formattedTotalProvider;

  private final Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider;

  private final Provider<TutorialCore> tutorialCoreProvider;

  private final Provider<TransactionTypeDisplay> transactionTypeDisplayProvider;

  public PaymentPromptCoordinator_Factory_Factory(
      Provider<FormattedTotalProvider> formattedTotalProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<TransactionTypeDisplay> transactionTypeDisplayProvider) {
    this.formattedTotalProvider = formattedTotalProvider;
    this.buyerLocaleOverrideProvider = buyerLocaleOverrideProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.transactionTypeDisplayProvider = transactionTypeDisplayProvider;
  }

  @Override
  public PaymentPromptCoordinator.Factory get() {
    // All four providers are read on every call, and a new PaymentPromptCoordinator.Factory is
    // built each time.
    return newInstance(formattedTotalProvider.get(), buyerLocaleOverrideProvider.get(), tutorialCoreProvider.get(), transactionTypeDisplayProvider.get());
  }

  public static PaymentPromptCoordinator_Factory_Factory create(
      Provider<FormattedTotalProvider> formattedTotalProvider,
      Provider<BuyerLocaleOverride> buyerLocaleOverrideProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<TransactionTypeDisplay> transactionTypeDisplayProvider) {
    return new PaymentPromptCoordinator_Factory_Factory(formattedTotalProvider, buyerLocaleOverrideProvider, tutorialCoreProvider, transactionTypeDisplayProvider);
  }

  /**
   * Parameters named with a Provider suffix are plain instances. All four types differ, so a
   * mismatch in order against the constructor fails to compile rather than silently swapping
   * values, unless one type is assignable to another.
   */
  public static PaymentPromptCoordinator.Factory newInstance(
      FormattedTotalProvider formattedTotalProvider,
      BuyerLocaleOverride buyerLocaleOverrideProvider, TutorialCore tutorialCoreProvider,
      TransactionTypeDisplay transactionTypeDisplayProvider) {
    return new PaymentPromptCoordinator.Factory(formattedTotalProvider, buyerLocaleOverrideProvider, tutorialCoreProvider, transactionTypeDisplayProvider);
  }
}

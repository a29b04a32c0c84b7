/*
 * Adapts the screen module's tender method to a Factory. Each get() resolves the transaction and
 * delegates to the module.
 */
package com.squareup.ui.buyer.partialauth;

import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseCardTender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartialAuthWarningScreen_Module_ProvideLastAddedTenderFactory
    implements Factory<BaseCardTender> {
  private final Provider<Transaction> transactionProvider;

  public PartialAuthWarningScreen_Module_ProvideLastAddedTenderFactory(
      Provider<Transaction> transactionProvider) {
    this.transactionProvider = transactionProvider;
  }

  @Override
  public BaseCardTender get() {
    return provideLastAddedTender(transactionProvider.get());
  }

  public static PartialAuthWarningScreen_Module_ProvideLastAddedTenderFactory create(
      Provider<Transaction> transactionProvider) {
    return new PartialAuthWarningScreen_Module_ProvideLastAddedTenderFactory(transactionProvider);
  }

  public static BaseCardTender provideLastAddedTender(Transaction transaction) {
    final BaseCardTender result =
        PartialAuthWarningScreen.Module.provideLastAddedTender(transaction);
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}

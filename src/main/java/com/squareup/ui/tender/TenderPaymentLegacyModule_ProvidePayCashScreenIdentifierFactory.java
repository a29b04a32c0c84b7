/*
 * Supplies the cash screen identifier by delegating to TenderPaymentLegacyModule's static provider
 * method, through one shared factory instance.
 */
package com.squareup.ui.tender;

import com.squareup.tenderpayment.PayCashScreenIdentifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TenderPaymentLegacyModule_ProvidePayCashScreenIdentifierFactory implements Factory<PayCashScreenIdentifier> {
  @Override
  public PayCashScreenIdentifier get() {
    return providePayCashScreenIdentifier();
  }

  public static TenderPaymentLegacyModule_ProvidePayCashScreenIdentifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayCashScreenIdentifier providePayCashScreenIdentifier() {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(TenderPaymentLegacyModule.providePayCashScreenIdentifier(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class creates the factory on the first create() call, and JVM class initialisation
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final TenderPaymentLegacyModule_ProvidePayCashScreenIdentifierFactory INSTANCE = new TenderPaymentLegacyModule_ProvidePayCashScreenIdentifierFactory();
  }
}

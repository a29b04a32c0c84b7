/*
 * Dagger factory that creates a ConfirmSendLoyaltyStatusDialogScreen from a CrmScope provider. It
 * reads the provider on every get() call, so each call yields a new screen.
 */
package com.squareup.ui.crm.cards.loyalty;

import com.squareup.ui.crm.flow.CrmScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmSendLoyaltyStatusDialogScreen_Factory
    implements Factory<ConfirmSendLoyaltyStatusDialogScreen> {
  private final Provider<CrmScope> crmPathProvider;

  public ConfirmSendLoyaltyStatusDialogScreen_Factory(Provider<CrmScope> crmPathProvider) {
    this.crmPathProvider = crmPathProvider;
  }

  @Override public ConfirmSendLoyaltyStatusDialogScreen get() {
    return newInstance(crmPathProvider.get());
  }

  public static ConfirmSendLoyaltyStatusDialogScreen_Factory create(
      Provider<CrmScope> crmPathProvider) {
    return new ConfirmSendLoyaltyStatusDialogScreen_Factory(crmPathProvider);
  }

  /**
   * Constructs the screen directly from a CrmScope that has already been resolved.
   */
  public static ConfirmSendLoyaltyStatusDialogScreen newInstance(CrmScope crmPath) {
    return new ConfirmSendLoyaltyStatusDialogScreen(crmPath);
  }
}

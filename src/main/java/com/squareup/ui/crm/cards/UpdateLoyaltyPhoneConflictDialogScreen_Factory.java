/*
 * Dagger factory for UpdateLoyaltyPhoneConflictDialogScreen. get reads a CrmScope from the
 * provider on each call and builds a new screen key through newInstance. create wraps a provider,
 * and newInstance builds a key from a CrmScope the caller already has.
 */
package com.squareup.ui.crm.cards;

import com.squareup.ui.crm.flow.CrmScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLoyaltyPhoneConflictDialogScreen_Factory implements Factory<UpdateLoyaltyPhoneConflictDialogScreen> {
  private final Provider<CrmScope> crmPathProvider;

  public UpdateLoyaltyPhoneConflictDialogScreen_Factory(Provider<CrmScope> crmPathProvider) {
    this.crmPathProvider = crmPathProvider;
  }

  @Override
  public UpdateLoyaltyPhoneConflictDialogScreen get() {
    return newInstance(crmPathProvider.get());
  }

  public static UpdateLoyaltyPhoneConflictDialogScreen_Factory create(
      Provider<CrmScope> crmPathProvider) {
    return new UpdateLoyaltyPhoneConflictDialogScreen_Factory(crmPathProvider);
  }

  public static UpdateLoyaltyPhoneConflictDialogScreen newInstance(CrmScope crmPath) {
    return new UpdateLoyaltyPhoneConflictDialogScreen(crmPath);
  }
}

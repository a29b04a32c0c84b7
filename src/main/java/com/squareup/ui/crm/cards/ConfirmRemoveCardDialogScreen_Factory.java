/*
 * Dagger factory that builds ConfirmRemoveCardDialogScreen. Each get() takes a CrmScope from the
 * provider and makes a new screen, and newInstance builds one directly from a given scope.
 */
package com.squareup.ui.crm.cards;

import com.squareup.ui.crm.flow.CrmScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmRemoveCardDialogScreen_Factory implements Factory<ConfirmRemoveCardDialogScreen> {
  private final Provider<CrmScope> crmPathProvider;

  public ConfirmRemoveCardDialogScreen_Factory(Provider<CrmScope> crmPathProvider) {
    this.crmPathProvider = crmPathProvider;
  }

  @Override
  public ConfirmRemoveCardDialogScreen get() {
    return newInstance(crmPathProvider.get());
  }

  public static ConfirmRemoveCardDialogScreen_Factory create(Provider<CrmScope> crmPathProvider) {
    return new ConfirmRemoveCardDialogScreen_Factory(crmPathProvider);
  }

  public static ConfirmRemoveCardDialogScreen newInstance(CrmScope crmPath) {
    return new ConfirmRemoveCardDialogScreen(crmPath);
  }
}

/*
 * Dagger factory that creates a ConfirmVoidCouponDialogScreen from a CrmScope provider, reading
 * the provider on every get() call.
 */
package com.squareup.ui.crm.cards.loyalty;

import com.squareup.ui.crm.flow.CrmScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmVoidCouponDialogScreen_Factory
    implements Factory<ConfirmVoidCouponDialogScreen> {
  private final Provider<CrmScope> crmPathProvider;

  public ConfirmVoidCouponDialogScreen_Factory(Provider<CrmScope> crmPathProvider) {
    this.crmPathProvider = crmPathProvider;
  }

  @Override public ConfirmVoidCouponDialogScreen get() {
    return newInstance(crmPathProvider.get());
  }

  public static ConfirmVoidCouponDialogScreen_Factory create(Provider<CrmScope> crmPathProvider) {
    return new ConfirmVoidCouponDialogScreen_Factory(crmPathProvider);
  }

  /**
   * Builds the screen straight from a CrmScope that has already been resolved, with no provider
   * involved.
   */
  public static ConfirmVoidCouponDialogScreen newInstance(CrmScope crmPath) {
    return new ConfirmVoidCouponDialogScreen(crmPath);
  }
}

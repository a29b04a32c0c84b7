/*
 * Supplies the default-customer-checkout-enabled Boolean preference for injection. On every call,
 * get resolves RxSharedPreferences from the stored provider and hands it to the static method
 * below, which calls the module's provider.
 */
package com.squareup.tenderpayment;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonPaymentWorkflowModule_ProvideDefaultCustomerCheckoutEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public CommonPaymentWorkflowModule_ProvideDefaultCustomerCheckoutEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideDefaultCustomerCheckoutEnabled(preferencesProvider.get());
  }

  public static CommonPaymentWorkflowModule_ProvideDefaultCustomerCheckoutEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new CommonPaymentWorkflowModule_ProvideDefaultCustomerCheckoutEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideDefaultCustomerCheckoutEnabled(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(CommonPaymentWorkflowModule.provideDefaultCustomerCheckoutEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

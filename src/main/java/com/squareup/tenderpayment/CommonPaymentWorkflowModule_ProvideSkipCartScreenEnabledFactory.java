/*
 * Supplies the skip-cart-screen-enabled Boolean preference for injection. On every call, get
 * resolves RxSharedPreferences from the stored provider and passes it to the static method below,
 * which calls CommonPaymentWorkflowModule.
 */
package com.squareup.tenderpayment;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonPaymentWorkflowModule_ProvideSkipCartScreenEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public CommonPaymentWorkflowModule_ProvideSkipCartScreenEnabledFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideSkipCartScreenEnabled(preferencesProvider.get());
  }

  public static CommonPaymentWorkflowModule_ProvideSkipCartScreenEnabledFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new CommonPaymentWorkflowModule_ProvideSkipCartScreenEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideSkipCartScreenEnabled(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(CommonPaymentWorkflowModule.provideSkipCartScreenEnabled(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

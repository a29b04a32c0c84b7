/*
 * Supplies the collect-cash-modal-shown string-set preference for injection. On every call, get
 * resolves RxSharedPreferences from the stored provider and passes it to the static method below,
 * which delegates to CommonPaymentWorkflowModule.
 */
package com.squareup.tenderpayment;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CommonPaymentWorkflowModule_ProvideCollectCashModalShownFactory implements Factory<Preference<Set<String>>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public CommonPaymentWorkflowModule_ProvideCollectCashModalShownFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Set<String>> get() {
    return provideCollectCashModalShown(preferencesProvider.get());
  }

  public static CommonPaymentWorkflowModule_ProvideCollectCashModalShownFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new CommonPaymentWorkflowModule_ProvideCollectCashModalShownFactory(preferencesProvider);
  }

  public static Preference<Set<String>> provideCollectCashModalShown(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(CommonPaymentWorkflowModule.provideCollectCashModalShown(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

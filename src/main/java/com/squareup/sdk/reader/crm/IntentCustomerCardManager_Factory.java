/*
 * Builds IntentCustomerCardManager for Dagger from four providers: the result fragment manager,
 * Res, the main-thread executor and the main-thread enforcer. The factory holds providers, not
 * values, and resolves them in get(). Each call to get() therefore constructs a new manager from
 * whatever the providers return at that moment.
 */
package com.squareup.sdk.reader.crm;

import com.squareup.sdk.reader.core.ResultFragmentManager;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentCustomerCardManager_Factory implements Factory<IntentCustomerCardManager> {
  private final Provider<ResultFragmentManager> resultFragmentManagerProvider;

  private final Provider<Res> resProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  public IntentCustomerCardManager_Factory(
      Provider<ResultFragmentManager> resultFragmentManagerProvider, Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    this.resultFragmentManagerProvider = resultFragmentManagerProvider;
    this.resProvider = resProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
  }

  @Override
  public IntentCustomerCardManager get() {
    return newInstance(resultFragmentManagerProvider.get(), resProvider.get(), mainThreadProvider.get(), mainThreadEnforcerProvider.get());
  }

  // This only stores the providers, and nothing is resolved until get() runs.
  public static IntentCustomerCardManager_Factory create(
      Provider<ResultFragmentManager> resultFragmentManagerProvider, Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider, Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    return new IntentCustomerCardManager_Factory(resultFragmentManagerProvider, resProvider, mainThreadProvider, mainThreadEnforcerProvider);
  }

  // This sits in the manager's package because the @Inject constructor is package-private, so code
  // in other packages goes through this method or get().
  public static IntentCustomerCardManager newInstance(ResultFragmentManager resultFragmentManager,
      Res res, MainThread mainThread, ThreadEnforcer mainThreadEnforcer) {
    return new IntentCustomerCardManager(resultFragmentManager, res, mainThread, mainThreadEnforcer);
  }
}

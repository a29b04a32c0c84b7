/*
 * Supplies IntentCheckoutManager instances to Dagger by holding one Provider for each constructor
 * dependency. get reads every provider and passes the values to newInstance in constructor order.
 * create is the static way to build this factory from the four providers.
 */
package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.core.ResultFragmentManager;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentCheckoutManager_Factory implements Factory<IntentCheckoutManager> {
  private final Provider<ResultFragmentManager> resultFragmentManagerProvider;

  private final Provider<Res> resProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  public IntentCheckoutManager_Factory(
      Provider<ResultFragmentManager> resultFragmentManagerProvider,
      Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {  
    this.resultFragmentManagerProvider = resultFragmentManagerProvider;
    this.resProvider = resProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
  }

  @Override
  public IntentCheckoutManager get() {  
    // Each call reads all four providers again and builds a new manager; nothing is cached here.
    return newInstance(resultFragmentManagerProvider.get(), resProvider.get(), mainThreadProvider.get(), mainThreadEnforcerProvider.get());
  }

  public static IntentCheckoutManager_Factory create(
      Provider<ResultFragmentManager> resultFragmentManagerProvider,
      Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {  
    return new IntentCheckoutManager_Factory(resultFragmentManagerProvider, resProvider, mainThreadProvider, mainThreadEnforcerProvider);
  }

  /**
   * Builds the manager straight from values that are already resolved, without going through any
   * provider; the argument order matches the IntentCheckoutManager constructor.
   */
  public static IntentCheckoutManager newInstance(
      ResultFragmentManager resultFragmentManager, Res res, MainThread mainThread, ThreadEnforcer mainThreadEnforcer) {  
    return new IntentCheckoutManager(resultFragmentManager, res, mainThread, mainThreadEnforcer);
  }
}

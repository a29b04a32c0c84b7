/*
 * Dagger factory that builds IntentReaderManager from four providers. create stores the providers,
 * and get asks each provider for a value and passes them to newInstance. newInstance calls the
 * package-private injected constructor, which is reachable because the factory shares its package.
 */
package com.squareup.sdk.reader.hardware;

import com.squareup.sdk.reader.core.ResultFragmentManager;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentReaderManager_Factory implements Factory<IntentReaderManager> {
  private final Provider<ResultFragmentManager> resultFragmentManagerProvider;

  private final Provider<Res> resProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until get is called.
   */
  public IntentReaderManager_Factory(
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
  public IntentReaderManager get() {
    // Each call resolves all four providers afresh and builds a separate manager, each with its
    // own callback holder.
    return newInstance(
        resultFragmentManagerProvider.get(),
        resProvider.get(),
        mainThreadProvider.get(),
        mainThreadEnforcerProvider.get());
  }

  public static IntentReaderManager_Factory create(
      Provider<ResultFragmentManager> resultFragmentManagerProvider,
      Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    return new IntentReaderManager_Factory(
        resultFragmentManagerProvider,
        resProvider,
        mainThreadProvider,
        mainThreadEnforcerProvider);
  }

  /**
   * Same construction without providers, for use where the dependencies are already in hand.
   */
  public static IntentReaderManager newInstance(
      ResultFragmentManager resultFragmentManager, Res res, MainThread mainThread,
      ThreadEnforcer mainThreadEnforcer) {
    return new IntentReaderManager(resultFragmentManager, res, mainThread, mainThreadEnforcer);
  }
}

/*
 * Dagger factory for RealAuthorizationManager. It stores one Provider for each of the eight
 * constructor arguments. get() resolves seven of them on every call and builds a new manager
 * through newInstance. The Minesweeper provider is forwarded unresolved, so the manager looks it
 * up itself each time it updates its logged-in state. create and newInstance give static access to
 * the factory constructor and to the manager constructor, in that order.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.account.LogOutHandler;
import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.ms.Minesweeper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.com.squareup.mortar.LoggedInMortarContext;

/**
 * Implementing Factory lets component code request a RealAuthorizationManager through this type.
 */
public final class RealAuthorizationManager_Factory implements Factory<RealAuthorizationManager> {
  private final Provider<ReaderSdkAuthenticator> readerSdkAuthenticatorProvider;

  private final Provider<LogOutHandler> logOutHandlerProvider;

  private final Provider<LoggedInMortarContext> loggedInMortarContextProvider;

  private final Provider<Res> resProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * This field holds a provider of AccountStatusProvider, not the status itself; get() resolves it
   * to pass the AccountStatusProvider instance along.
   */
  private final Provider<AccountStatusProvider> accountStatusProvider;

  private final Provider<Minesweeper> minesweeperProvider;

  /**
   * The resolved value becomes the manager's main-thread enforcer, which authorize and deauthorize
   * consult before doing any work.
   */
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;

  /**
   * Stores the providers unresolved; nothing is created until get() is called.
   */
  public RealAuthorizationManager_Factory(
      Provider<ReaderSdkAuthenticator> readerSdkAuthenticatorProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider, Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<Minesweeper> minesweeperProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    this.readerSdkAuthenticatorProvider = readerSdkAuthenticatorProvider;
    this.logOutHandlerProvider = logOutHandlerProvider;
    this.loggedInMortarContextProvider = loggedInMortarContextProvider;
    this.resProvider = resProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.accountStatusProvider = accountStatusProvider;
    this.minesweeperProvider = minesweeperProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
  }

  @Override
  public RealAuthorizationManager get() {
    // Every provider except the Minesweeper one is resolved here, each time get() is called, and a
    // new manager is built from the results.
    return newInstance(readerSdkAuthenticatorProvider.get(), logOutHandlerProvider.get(), loggedInMortarContextProvider.get(), resProvider.get(), mainThreadProvider.get(), accountStatusProvider.get(), minesweeperProvider, mainThreadEnforcerProvider.get());
  }

  /**
   * A static alternative to the constructor, with the same eight providers in the same order.
   */
  public static RealAuthorizationManager_Factory create(
      Provider<ReaderSdkAuthenticator> readerSdkAuthenticatorProvider,
      Provider<LogOutHandler> logOutHandlerProvider,
      Provider<LoggedInMortarContext> loggedInMortarContextProvider, Provider<Res> resProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AccountStatusProvider> accountStatusProvider,
      Provider<Minesweeper> minesweeperProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider) {
    return new RealAuthorizationManager_Factory(readerSdkAuthenticatorProvider, logOutHandlerProvider, loggedInMortarContextProvider, resProvider, mainThreadProvider, accountStatusProvider, minesweeperProvider, mainThreadEnforcerProvider);
  }

  /**
   * The Minesweeper parameter is typed as a Provider, matching the manager's constructor, which
   * expects a provider rather than an instance.
   */
  public static RealAuthorizationManager newInstance(
      ReaderSdkAuthenticator readerSdkAuthenticator, LogOutHandler logOutHandler,
      LoggedInMortarContext loggedInMortarContext, Res res, MainThread mainThread,
      AccountStatusProvider accountStatusProvider, Provider<Minesweeper> minesweeperProvider,
      ThreadEnforcer mainThreadEnforcer) {
    return new RealAuthorizationManager(readerSdkAuthenticator, logOutHandler, loggedInMortarContext, res, mainThread, accountStatusProvider, minesweeperProvider, mainThreadEnforcer);
  }
}

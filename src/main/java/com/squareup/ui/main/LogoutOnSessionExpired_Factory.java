/*
 * Dagger factory that resolves four dependencies on each get() and builds a new
 * LogoutOnSessionExpired from them. None is deferred: the session-expired handler, transaction,
 * logout handler and preference are all obtained, in that order, before the constructor runs.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.account.LogOutHandler;
import com.squareup.payment.Transaction;
import com.squareup.server.SessionExpiredHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutOnSessionExpired_Factory implements Factory<LogoutOnSessionExpired> {
  private final Provider<SessionExpiredHandler> sessionExpiredHandlerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<LogOutHandler> logOutHandlerProvider;

  /**
   * Supplies the rx Preference object itself, so LogoutOnSessionExpired receives a handle to the
   * stored Boolean rather than a copy of its current value.
   */
  private final Provider<Preference<Boolean>> showSessionExpiredProvider;

  public LogoutOnSessionExpired_Factory(
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider,
      Provider<Transaction> transactionProvider, Provider<LogOutHandler> logOutHandlerProvider,
      Provider<Preference<Boolean>> showSessionExpiredProvider) {
    this.sessionExpiredHandlerProvider = sessionExpiredHandlerProvider;
    this.transactionProvider = transactionProvider;
    this.logOutHandlerProvider = logOutHandlerProvider;
    this.showSessionExpiredProvider = showSessionExpiredProvider;
  }

  @Override
  public LogoutOnSessionExpired get() {
    // If any provider throws, the remaining ones are not called and no instance is created.
    return newInstance(
        sessionExpiredHandlerProvider.get(),
        transactionProvider.get(),
        logOutHandlerProvider.get(),
        showSessionExpiredProvider.get());
  }

  public static LogoutOnSessionExpired_Factory create(
      Provider<SessionExpiredHandler> sessionExpiredHandlerProvider,
      Provider<Transaction> transactionProvider, Provider<LogOutHandler> logOutHandlerProvider,
      Provider<Preference<Boolean>> showSessionExpiredProvider) {
    return new LogoutOnSessionExpired_Factory(sessionExpiredHandlerProvider, transactionProvider, logOutHandlerProvider, showSessionExpiredProvider);
  }

  /**
   * Static construction path shared by get(); its argument order mirrors the
   * LogoutOnSessionExpired constructor.
   */
  public static LogoutOnSessionExpired newInstance(SessionExpiredHandler sessionExpiredHandler,
      Transaction transaction, LogOutHandler logOutHandler,
      Preference<Boolean> showSessionExpired) {
    return new LogoutOnSessionExpired(sessionExpiredHandler, transaction, logOutHandler, showSessionExpired);
  }
}

/*
 * Dagger factory that builds ShowSessionExpiredDialog instances from five injected providers.
 * get() pulls one value from each provider on every call and hands them, in constructor order, to
 * newInstance. Because newInstance always calls the constructor, each call yields a new dialog
 * object rather than a cached one. The static create method wraps a set of providers, and
 * newInstance lets callers build the dialog directly from values they already hold.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.api.ApiTransactionController;
import com.squareup.api.ApiTransactionState;
import com.squareup.loggedout.LoggedOutStarter;
import com.squareup.ui.ActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSessionExpiredDialog_Factory implements Factory<ShowSessionExpiredDialog> {
  private final Provider<ApiTransactionController> apiTransactionControllerProvider;

  private final Provider<ApiTransactionState> apiTransactionStateProvider;

  private final Provider<LoggedOutStarter> loggedOutStarterProvider;

  private final Provider<ActivityProvider> activityProvider;

  /**
   * Supplies the boolean preference that is passed as the dialog's last constructor argument.
   */
  private final Provider<Preference<Boolean>> showSessionExpiredProvider;

  public ShowSessionExpiredDialog_Factory(
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<LoggedOutStarter> loggedOutStarterProvider,
      Provider<ActivityProvider> activityProvider,
      Provider<Preference<Boolean>> showSessionExpiredProvider) {
    this.apiTransactionControllerProvider = apiTransactionControllerProvider;
    this.apiTransactionStateProvider = apiTransactionStateProvider;
    this.loggedOutStarterProvider = loggedOutStarterProvider;
    this.activityProvider = activityProvider;
    this.showSessionExpiredProvider = showSessionExpiredProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so dependencies are fetched only
   * when a dialog is requested. The argument order must match newInstance's parameters.
   */
  @Override
  public ShowSessionExpiredDialog get() {
    return newInstance(
        apiTransactionControllerProvider.get(),
        apiTransactionStateProvider.get(),
        loggedOutStarterProvider.get(),
        activityProvider.get(),
        showSessionExpiredProvider.get());
  }

  /**
   * Static equivalent of the constructor that stores the providers without calling any of them.
   */
  public static ShowSessionExpiredDialog_Factory create(
      Provider<ApiTransactionController> apiTransactionControllerProvider,
      Provider<ApiTransactionState> apiTransactionStateProvider,
      Provider<LoggedOutStarter> loggedOutStarterProvider,
      Provider<ActivityProvider> activityProvider,
      Provider<Preference<Boolean>> showSessionExpiredProvider) {
    return new ShowSessionExpiredDialog_Factory(apiTransactionControllerProvider, apiTransactionStateProvider, loggedOutStarterProvider, activityProvider, showSessionExpiredProvider);
  }

  /**
   * Builds the dialog from already-resolved values without touching any provider; get() routes
   * through here.
   */
  public static ShowSessionExpiredDialog newInstance(ApiTransactionController apiTransactionController,
      ApiTransactionState apiTransactionState, LoggedOutStarter loggedOutStarter,
      ActivityProvider activityProvider, Preference<Boolean> showSessionExpired) {
    return new ShowSessionExpiredDialog(apiTransactionController, apiTransactionState, loggedOutStarter, activityProvider, showSessionExpired);
  }
}

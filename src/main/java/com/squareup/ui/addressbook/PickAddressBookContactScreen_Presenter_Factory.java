/*
 * Dagger factory that builds the screen's Presenter from seven providers. get takes one value from
 * each provider and passes them to newInstance, which calls the presenter's injected constructor.
 * That constructor creates a new AddressBookLoader, so each Presenter returned by get gets its own
 * loader. The public constructor and create only store the providers.
 */
package com.squareup.ui.addressbook;

import android.app.Application;

import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.addressbook.PickAddressBookContactScreen.Presenter;
import com.squareup.ui.addressbook.PickAddressBookContactScreen.Runner;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class PickAddressBookContactScreen_Presenter_Factory implements Factory<Presenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Runner> runnerProvider;

  private final Provider<Res> resProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  public PickAddressBookContactScreen_Presenter_Factory(Provider<Application> applicationProvider,
      Provider<Executor> executorProvider, Provider<MainThread> mainThreadProvider,
      Provider<Runner> runnerProvider, Provider<Res> resProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.applicationProvider = applicationProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.runnerProvider = runnerProvider;
    this.resProvider = resProvider;
    this.settingsProvider = settingsProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  /**
   * Each call fetches fresh values from every provider and builds a new Presenter. Arguments go in
   * constructor order: application, executor, main thread, runner, res, settings, enforcer.
   */
  @Override
  public Presenter get() {
    return newInstance(applicationProvider.get(), executorProvider.get(),
        mainThreadProvider.get(), runnerProvider.get(), resProvider.get(),
        settingsProvider.get(), threadEnforcerProvider.get());
  }

  /**
   * Static entry point that does nothing beyond the public constructor.
   */
  public static PickAddressBookContactScreen_Presenter_Factory create(
      Provider<Application> applicationProvider, Provider<Executor> executorProvider,
      Provider<MainThread> mainThreadProvider, Provider<Runner> runnerProvider,
      Provider<Res> resProvider, Provider<AccountStatusSettings> settingsProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new PickAddressBookContactScreen_Presenter_Factory(applicationProvider,
        executorProvider, mainThreadProvider, runnerProvider, resProvider, settingsProvider,
        threadEnforcerProvider);
  }

  /**
   * The executor passed here becomes the loader's background executor, and the enforcer its
   * main-thread check, matching the qualifiers on the injected constructor.
   */
  public static Presenter newInstance(Application application, Executor backgroundExecutor,
      MainThread mainThread, Runner runner, Res res, AccountStatusSettings settings,
      ThreadEnforcer mainThreadEnforcer) {
    return new Presenter(application, backgroundExecutor,
        mainThread, runner, res, settings, mainThreadEnforcer);
  }
}

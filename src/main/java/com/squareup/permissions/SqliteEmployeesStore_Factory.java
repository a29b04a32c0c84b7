/*
 * The constructor or create stores six providers, and each get() reads all six and passes them in
 * constructor order to newInstance, which calls the SqliteEmployeesStore constructor. newInstance
 * can also be called with values already at hand.
 */
package com.squareup.permissions;

import android.app.Application;
import io.reactivex.Scheduler;

import dagger.internal.Factory;

import java.io.File;
import javax.inject.Provider;

import shadow.com.squareup.sqlbrite3.SqlBrite;

/**
 * Dagger factory: get() opens a new SqliteEmployeesStore from the providers it holds.
 */
public final class SqliteEmployeesStore_Factory implements Factory<SqliteEmployeesStore> {
  private final Provider<Application> contextProvider;
  private final Provider<File> userDirProvider;
  private final Provider<SqlBrite> sqlBriteProvider;
  /**
   * The main and file scheduler providers have the same type, so only their position tells them
   * apart; swapping them at create would swap the two schedulers the store receives.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> fileSchedulerProvider;
  private final Provider<PasscodesSettings> passcodesSettingsProvider;

  public SqliteEmployeesStore_Factory(Provider<Application> contextProvider, Provider<File> userDirProvider, Provider<SqlBrite> sqlBriteProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> fileSchedulerProvider, Provider<PasscodesSettings> passcodesSettingsProvider) {
    this.contextProvider = contextProvider;
    this.userDirProvider = userDirProvider;
    this.sqlBriteProvider = sqlBriteProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.fileSchedulerProvider = fileSchedulerProvider;
    this.passcodesSettingsProvider = passcodesSettingsProvider;
  }

  @Override
  public SqliteEmployeesStore get() {
    // Every provider is read again on each call, so each call gets fresh values from the
    // providers.
    return newInstance(contextProvider.get(), userDirProvider.get(), sqlBriteProvider.get(), mainSchedulerProvider.get(), fileSchedulerProvider.get(), passcodesSettingsProvider.get());
  }

  public static SqliteEmployeesStore_Factory create(Provider<Application> contextProvider, Provider<File> userDirProvider, Provider<SqlBrite> sqlBriteProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> fileSchedulerProvider, Provider<PasscodesSettings> passcodesSettingsProvider) {
    // Only stores the providers; nothing is read from them until get() is called.
    return new SqliteEmployeesStore_Factory(contextProvider, userDirProvider, sqlBriteProvider, mainSchedulerProvider, fileSchedulerProvider, passcodesSettingsProvider);
  }

  /**
   * The argument order must match the SqliteEmployeesStore constructor, because the two Scheduler
   * parameters cannot be told apart by type.
   */
  public static SqliteEmployeesStore newInstance(Application context, File userDir, SqlBrite sqlBrite, Scheduler mainScheduler, Scheduler fileScheduler, PasscodesSettings passcodesSettings) {
    return new SqliteEmployeesStore(context, userDir, sqlBrite, mainScheduler, fileScheduler, passcodesSettings);
  }
}

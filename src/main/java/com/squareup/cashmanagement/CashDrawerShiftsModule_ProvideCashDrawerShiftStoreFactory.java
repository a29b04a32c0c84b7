/*
 * Dagger factory for CashDrawerShiftsModule.provideCashDrawerShiftStore. Each get() resolves the
 * Application and user directory providers, delegates to the module method, and rejects a null
 * result.
 */
package com.squareup.cashmanagement;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class CashDrawerShiftsModule_ProvideCashDrawerShiftStoreFactory implements Factory<CashDrawerShiftStore> {
  private final Provider<Application> contextProvider;

  private final Provider<File> userDirProvider;

  public CashDrawerShiftsModule_ProvideCashDrawerShiftStoreFactory(
      Provider<Application> contextProvider, Provider<File> userDirProvider) {
    this.contextProvider = contextProvider;
    this.userDirProvider = userDirProvider;
  }

  @Override
  public CashDrawerShiftStore get() {
    return provideCashDrawerShiftStore(contextProvider.get(), userDirProvider.get());
  }

  /**
   * create() only wraps the providers; neither is called until get().
   */
  public static CashDrawerShiftsModule_ProvideCashDrawerShiftStoreFactory create(
      Provider<Application> contextProvider, Provider<File> userDirProvider) {
    return new CashDrawerShiftsModule_ProvideCashDrawerShiftStoreFactory(contextProvider,
        userDirProvider);
  }

  public static CashDrawerShiftStore provideCashDrawerShiftStore(Application context,
      File userDir) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because that @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        CashDrawerShiftsModule.provideCashDrawerShiftStore(context, userDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the HardwarePrinterExecutor for injection by passing the main-thread dependency to the
 * module companion's provider method. get() resolves the MainThread provider on every call and
 * delegates to the static method, which refuses a null result.
 */
package com.squareup.print;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPrintModule_Companion_ProvideHardwarePrinterExecutorFactory implements Factory<HardwarePrinterExecutor> {
  private final Provider<MainThread> mainThreadProvider;

  public RegisterPrintModule_Companion_ProvideHardwarePrinterExecutorFactory(Provider<MainThread> mainThreadProvider) {
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public HardwarePrinterExecutor get() {
    return provideHardwarePrinterExecutor(mainThreadProvider.get());
  }

  public static RegisterPrintModule_Companion_ProvideHardwarePrinterExecutorFactory create(
      Provider<MainThread> mainThreadProvider) {
    return new RegisterPrintModule_Companion_ProvideHardwarePrinterExecutorFactory(mainThreadProvider);
  }

  public static HardwarePrinterExecutor provideHardwarePrinterExecutor(MainThread mainThread) {
    // checkNotNull throws a NullPointerException with this message if the companion returns null,
    // so a missing executor fails at injection time instead of on first use.
    return Preconditions.checkNotNull(RegisterPrintModule.Companion.provideHardwarePrinterExecutor(mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}

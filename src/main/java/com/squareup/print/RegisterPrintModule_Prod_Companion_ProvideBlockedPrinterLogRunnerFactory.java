/*
 * Supplies the BlockedPrinterLogRunner for injection by giving the main-thread dependency to the
 * companion provider method of the Prod module. get() resolves the MainThread provider on each
 * call, and the static method can be called directly with a concrete MainThread.
 */
package com.squareup.print;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPrintModule_Prod_Companion_ProvideBlockedPrinterLogRunnerFactory implements Factory<BlockedPrinterLogRunner> {
  private final Provider<MainThread> mainThreadProvider;

  public RegisterPrintModule_Prod_Companion_ProvideBlockedPrinterLogRunnerFactory(
      Provider<MainThread> mainThreadProvider) {
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public BlockedPrinterLogRunner get() {
    return provideBlockedPrinterLogRunner(mainThreadProvider.get());
  }

  public static RegisterPrintModule_Prod_Companion_ProvideBlockedPrinterLogRunnerFactory create(
      Provider<MainThread> mainThreadProvider) {
    return new RegisterPrintModule_Prod_Companion_ProvideBlockedPrinterLogRunnerFactory(mainThreadProvider);
  }

  public static BlockedPrinterLogRunner provideBlockedPrinterLogRunner(MainThread mainThread) {
    // A null runner from the companion causes a NullPointerException with this message, so the
    // failure shows at injection time.
    return Preconditions.checkNotNull(RegisterPrintModule.Prod.Companion.provideBlockedPrinterLogRunner(mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}

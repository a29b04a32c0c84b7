/*
 * Supplies the PrinterRoleSupportChecker for injection through a companion provider method that
 * takes no arguments. The factory holds no providers, so a single shared factory is kept in a
 * nested holder class and returned by create.
 */
package com.squareup.print;

import com.squareup.ui.settings.printerstations.station.PrinterRoleSupportChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPrintModule_Prod_Companion_ProvidePrinterRoleSupportCheckerFactory implements Factory<PrinterRoleSupportChecker> {
  @Override
  public PrinterRoleSupportChecker get() {
    return providePrinterRoleSupportChecker();
  }

  public static RegisterPrintModule_Prod_Companion_ProvidePrinterRoleSupportCheckerFactory create() {
    // The same factory comes back every time, and the holder class is only initialized the first
    // time it is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static PrinterRoleSupportChecker providePrinterRoleSupportChecker() {
    // checkNotNull turns a null checker from the companion into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(RegisterPrintModule.Prod.Companion.providePrinterRoleSupportChecker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RegisterPrintModule_Prod_Companion_ProvidePrinterRoleSupportCheckerFactory INSTANCE = new RegisterPrintModule_Prod_Companion_ProvidePrinterRoleSupportCheckerFactory();
  }
}

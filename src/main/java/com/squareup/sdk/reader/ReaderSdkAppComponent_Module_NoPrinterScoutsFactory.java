/*
 * Supplies the PrinterScoutsProvider binding by returning the module's NoPrinterScouts singleton,
 * checked so that a null result throws before it can enter the graph. The factory holds no state,
 * so create returns the same lazily initialized instance from its nested holder.
 */
package com.squareup.sdk.reader;

import com.squareup.print.PrinterScoutsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderSdkAppComponent_Module_NoPrinterScoutsFactory implements Factory<PrinterScoutsProvider> {
  @Override
  public PrinterScoutsProvider get() {
    return noPrinterScouts();
  }

  public static ReaderSdkAppComponent_Module_NoPrinterScoutsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrinterScoutsProvider noPrinterScouts() {
    return Preconditions.checkNotNull(ReaderSdkAppComponent.Module.noPrinterScouts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReaderSdkAppComponent_Module_NoPrinterScoutsFactory INSTANCE = new ReaderSdkAppComponent_Module_NoPrinterScoutsFactory();
  }
}

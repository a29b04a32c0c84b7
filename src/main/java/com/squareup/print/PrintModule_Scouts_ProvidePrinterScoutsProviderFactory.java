/*
 * Combines the scouts into one PrinterScoutsProvider. A StarMicronicsTcpScout, a
 * StarMicronicsUsbScout and EpsonPrinterScouts are taken from their providers and passed to
 * PrintModule.Scouts.providePrinterScoutsProvider. get() and the static
 * providePrinterScoutsProvider share that path. A null result becomes a NullPointerException.
 */
package com.squareup.print;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrintModule_Scouts_ProvidePrinterScoutsProviderFactory implements Factory<PrinterScoutsProvider> {
  private final Provider<StarMicronicsTcpScout> starMicronicsTcpScoutProvider;

  private final Provider<StarMicronicsUsbScout> starMicronicsUsbScoutProvider;

  /**
   * EpsonPrinterScouts arrives as a single value and goes to the module next to the two Star
   * Micronics scouts.
   */
  private final Provider<EpsonPrinterScouts> epsonPrinterScoutsProvider;

  public PrintModule_Scouts_ProvidePrinterScoutsProviderFactory(
      Provider<StarMicronicsTcpScout> starMicronicsTcpScoutProvider,
      Provider<StarMicronicsUsbScout> starMicronicsUsbScoutProvider,
      Provider<EpsonPrinterScouts> epsonPrinterScoutsProvider) {
    this.starMicronicsTcpScoutProvider = starMicronicsTcpScoutProvider;
    this.starMicronicsUsbScoutProvider = starMicronicsUsbScoutProvider;
    this.epsonPrinterScoutsProvider = epsonPrinterScoutsProvider;
  }

  @Override
  public PrinterScoutsProvider get() {
    // Each call asks all three providers again: the TCP scout first, then the USB scout, then the
    // Epson scouts. If one of them throws, the later ones are not asked and no
    // PrinterScoutsProvider is built.
    return providePrinterScoutsProvider(starMicronicsTcpScoutProvider.get(), starMicronicsUsbScoutProvider.get(), epsonPrinterScoutsProvider.get());
  }

  public static PrintModule_Scouts_ProvidePrinterScoutsProviderFactory create(
      Provider<StarMicronicsTcpScout> starMicronicsTcpScoutProvider,
      Provider<StarMicronicsUsbScout> starMicronicsUsbScoutProvider,
      Provider<EpsonPrinterScouts> epsonPrinterScoutsProvider) {
    return new PrintModule_Scouts_ProvidePrinterScoutsProviderFactory(starMicronicsTcpScoutProvider, starMicronicsUsbScoutProvider, epsonPrinterScoutsProvider);
  }

  public static PrinterScoutsProvider providePrinterScoutsProvider(
      StarMicronicsTcpScout starMicronicsTcpScout,
      StarMicronicsUsbScout starMicronicsUsbScout, EpsonPrinterScouts epsonPrinterScouts) {
    return Preconditions.checkNotNull(PrintModule.Scouts.providePrinterScoutsProvider(starMicronicsTcpScout, starMicronicsUsbScout, epsonPrinterScouts), "Cannot return null from a non-@Nullable @Provides method");
  }
}

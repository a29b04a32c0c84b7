/*
 * Dagger factory that builds a HardwarePrinterHudToaster from a HudToaster, a Res and a
 * PrinterStations taken from its three providers. Each get() call yields a new instance.
 */
package com.squareup.print;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwarePrinterHudToaster_Factory implements Factory<HardwarePrinterHudToaster> {
  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<Res> resProvider;

  private final Provider<PrinterStations> printerStationsProvider;

  public HardwarePrinterHudToaster_Factory(
      Provider<HudToaster> hudToasterProvider,
      Provider<Res> resProvider,
      Provider<PrinterStations> printerStationsProvider) {
    this.hudToasterProvider = hudToasterProvider;
    this.resProvider = resProvider;
    this.printerStationsProvider = printerStationsProvider;
  }

  /**
   * Providers are read here rather than in the constructor, so dependencies are resolved only when
   * an instance is requested.
   */
  @Override
  public HardwarePrinterHudToaster get() {
    return newInstance(
        hudToasterProvider.get(), resProvider.get(), printerStationsProvider.get());
  }

  public static HardwarePrinterHudToaster_Factory create(
      Provider<HudToaster> hudToasterProvider,
      Provider<Res> resProvider,
      Provider<PrinterStations> printerStationsProvider) {
    return new HardwarePrinterHudToaster_Factory(
        hudToasterProvider, resProvider, printerStationsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static HardwarePrinterHudToaster newInstance(
      HudToaster hudToaster, Res res, PrinterStations printerStations) {
    return new HardwarePrinterHudToaster(hudToaster, res, printerStations);
  }
}

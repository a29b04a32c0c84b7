/*
 * Supplies RealPrinterStations instances for dependency injection from four providers: a station
 * factory, the stored set of station uuids, resources and the stored ticket auto-numbering flag.
 * create only keeps the providers, while get resolves all four on every call and hands them to
 * newInstance.
 */
package com.squareup.print;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.util.Res;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class RealPrinterStations_Factory implements Factory<RealPrinterStations> {
  private final Provider<PrinterStationFactory> printerStationFactoryProvider;

  /**
   * Provides a preference object that holds the set of station uuids, not the set itself.
   */
  private final Provider<Preference<Set<String>>> stationUuidsSettingProvider;

  private final Provider<Res> resProvider;

  /**
   * Likewise provides a Boolean preference rather than a plain flag.
   */
  private final Provider<Preference<Boolean>> ticketAutoNumberingEnabledProvider;

  public RealPrinterStations_Factory(
      Provider<PrinterStationFactory> printerStationFactoryProvider,
      Provider<Preference<Set<String>>> stationUuidsSettingProvider,
      Provider<Res> resProvider,
      Provider<Preference<Boolean>> ticketAutoNumberingEnabledProvider) {
    this.printerStationFactoryProvider = printerStationFactoryProvider;
    this.stationUuidsSettingProvider = stationUuidsSettingProvider;
    this.resProvider = resProvider;
    this.ticketAutoNumberingEnabledProvider = ticketAutoNumberingEnabledProvider;
  }

  /**
   * Builds a new RealPrinterStations on every call, and leaves it to the providers whether its
   * dependencies are shared.
   */
  @Override
  public RealPrinterStations get() {
    return newInstance(
        printerStationFactoryProvider.get(),
        stationUuidsSettingProvider.get(),
        resProvider.get(),
        ticketAutoNumberingEnabledProvider.get());
  }

  public static RealPrinterStations_Factory create(
      Provider<PrinterStationFactory> printerStationFactoryProvider,
      Provider<Preference<Set<String>>> stationUuidsSettingProvider,
      Provider<Res> resProvider,
      Provider<Preference<Boolean>> ticketAutoNumberingEnabledProvider) {
    return new RealPrinterStations_Factory(
        printerStationFactoryProvider,
        stationUuidsSettingProvider,
        resProvider,
        ticketAutoNumberingEnabledProvider);
  }

  /**
   * The argument order must match the RealPrinterStations constructor, with the station factory
   * first.
   */
  public static RealPrinterStations newInstance(
      PrinterStationFactory printerStationFactory,
      Preference<Set<String>> stationUuidsSetting,
      Res res,
      Preference<Boolean> ticketAutoNumberingEnabled) {
    return new RealPrinterStations(
        printerStationFactory, stationUuidsSetting, res, ticketAutoNumberingEnabled);
  }
}

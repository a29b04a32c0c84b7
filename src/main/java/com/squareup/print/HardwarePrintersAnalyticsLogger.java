/*
 * Reports printer connects and disconnects to analytics while its Mortar scope is alive. The
 * constructor builds one tracker listener. For each event it logs the printer's hardware info and
 * the enabled stations bound to that printer, plus a debug line when the PRINTER_DEBUGGING feature
 * is on. Entering the scope registers that listener with the tracker, and exiting the scope
 * removes it.
 */
package com.squareup.print;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.Features;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;
import shadow.timber.log.Timber;

/**
 * Log Analytics events when printers are connected or disconnected from the device.
 */
public class HardwarePrintersAnalyticsLogger implements Scoped {

  private final HardwarePrinterTracker hardwarePrinterTracker;
  private final HardwarePrinterTracker.Listener hardwarePrinterListener;
  private final PrinterStations printerStations;

  @Inject HardwarePrintersAnalyticsLogger(final HardwarePrinterTracker hardwarePrinterTracker,
      final Analytics analytics, final Features features, PrinterStations printerStations) {
    this.hardwarePrinterTracker = hardwarePrinterTracker;
    this.printerStations = printerStations;
    // A single listener instance is kept so that onExitScope removes the same object that
    // onEnterScope added.
    this.hardwarePrinterListener = new HardwarePrinterTracker.Listener() {
      @Override public void printerConnected(HardwarePrinter hardwarePrinter) {
        analytics.logEvent(
            PrinterEventKt.forPrinterConnect(hardwarePrinter.getHardwareInfo(),
                associatedPrinterStations(hardwarePrinter)));

        // The feature flag is read on every event, so turning it on or off takes effect without
        // registering the listener again.
        if (features.isEnabled(Features.Feature.PRINTER_DEBUGGING)) {
          Timber.d("[Print_HardwarePrinterTracker] Printer connected: %s",
              hardwarePrinter.getId());
        }
      }

      @Override public void printerDisconnected(HardwarePrinter hardwarePrinter) {
        analytics.logEvent(
            PrinterEventKt.forPrinterDisconnect(hardwarePrinter.getHardwareInfo(),
                associatedPrinterStations(hardwarePrinter)));

        if (features.isEnabled(Features.Feature.PRINTER_DEBUGGING)) {
          Timber.d("[Print_HardwarePrinterTracker] Printer disconnected: %s",
              hardwarePrinter.getId());
        }
      }
    };
  }

  /**
   * No events are logged until this runs. The tracker keeps listeners in a list that accepts
   * duplicates, so entering twice would log each event twice.
   */
  @Override public void onEnterScope(MortarScope scope) {
    hardwarePrinterTracker.addListener(hardwarePrinterListener);
  }

  @Override public void onExitScope() {
    hardwarePrinterTracker.removeListener(hardwarePrinterListener);
  }

  /**
   * Collects the enabled stations whose selected hardware printer id equals the printer's id,
   * wrapping each one in a Station. Disabled stations and stations with no hardware printer are
   * left out, and no match yields an empty list.
   */
  private List<Station> associatedPrinterStations(HardwarePrinter hardwarePrinter) {
    List<Station> associatedStations = new ArrayList<>();
    for (PrinterStation station : printerStations.getAllEnabledStations()) {
      if (station.hasHardwarePrinterSelected()
          && station.getSelectedHardwarePrinterId().equals(hardwarePrinter.getId())) {
        associatedStations.add(new Station(station));
      }
    }
    return associatedStations;
  }
}

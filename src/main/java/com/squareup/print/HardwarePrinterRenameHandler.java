/*
 * Points printer stations at a newly connected printer whose id has changed. On connect it acts
 * only for printers that have a unique attribute and that no enabled station already references.
 * It then scans every station that has a hardware printer selected and looks for a selected id
 * that matches the printer's non-unique id. It also accepts an id that contains the unique
 * attribute and starts with the same connection type name. It commits the new id to each matching
 * station. Disconnects are ignored.
 */
package com.squareup.print;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * Updates existing printer stations when a printer's ID changes.  For example, if the unique
 * attribute was previously not used and now is (thus changing the printer ID), the stations will
 * be reassigned to the new printer ID.
 */
public class HardwarePrinterRenameHandler implements HardwarePrinterTracker.Listener {

  private final PrinterStations printerStations;

  @Inject HardwarePrinterRenameHandler(PrinterStations printerStations) {
    this.printerStations = printerStations;
  }

  @Override public void printerConnected(HardwarePrinter printer) {
    if (printer.getHardwareInfo().hasUniqueAttribute() && !printerStations.hasEnabledStationsFor(
        printer.getId())) {
      String nonUniqueId = printer.getHardwareInfo().getNonUniqueId();
      for (PrinterStation station : printerStations.getAllStations()) {
        if (station.hasHardwarePrinterSelected()) {
          boolean update = false;
          // Example: a station saved "USB-Acme-X1" and the printer now reports
          // "USB-Acme-X1-ABC123". The non-unique id equals the saved one, so the station moves.
          // The else branch matches a saved id with the same connection type prefix that contains
          // the unique attribute, so a changed model name still matches.
          if (station.getSelectedHardwarePrinterId().equals(nonUniqueId)) {
            update = true;
            Timber.d("Changing printer station %s to use printer %s because a unique ID was added",
                station.getName(), printer.getHardwareInfo().getDisplayableModelName());
          } else if (station.getSelectedHardwarePrinterId()
              .contains(printer.getHardwareInfo().uniqueAttribute)
              && printer.getHardwareInfo().connectionTypeName() != null
              && station.getSelectedHardwarePrinterId()
              .startsWith(printer.getHardwareInfo().connectionTypeName())) {
            update = true;
            Timber.d("Changing printer station %s to use printer %s; model changed during SDK "
                    + "update", station.getName(),
                printer.getHardwareInfo().getDisplayableModelName());
          }
          if (update) {
            // Commits the rebuilt configuration with the new printer id, then registers the
            // station again by its uuid with PrinterStations.
            station.commit(station.getConfiguration().buildUpon()
                .setSelectedHardwarePrinterId(printer.getId())
                .build()
            );
            printerStations.addNewPrinterStationByUuid(station);
          }
        }
      }
    }
  }

  @Override public void printerDisconnected(HardwarePrinter printer) {
    // noop
  }
}

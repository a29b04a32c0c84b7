/*
 * Resolves a print target to a hardware printer and pairs it with a RouteResult that explains the
 * outcome. A hardware printer id is looked up in the tracker directly. A printer station id is
 * first looked up in PrinterStations and then followed to the hardware printer selected for that
 * station. In every pair returned here, the printer is null unless the result is
 * TARGETED_HARDWARE_PRINTER_AVAILABLE.
 */
package com.squareup.print;

import javax.inject.Inject;

import kotlin.Pair;

public class RegisterPrintTargetRouter implements PrintTargetRouter {
  private final PrinterStations printerStations;
  private final HardwarePrinterTracker hardwarePrinterTracker;

  @Inject public RegisterPrintTargetRouter(PrinterStations printerStations,
      HardwarePrinterTracker hardwarePrinterTracker) {
    this.printerStations = printerStations;
    this.hardwarePrinterTracker = hardwarePrinterTracker;
  }

  @Override public Pair<RouteResult, HardwarePrinter> retrieveHardwarePrinterFromTarget(
      String printerId, boolean printerIsHardwarePrinterId) {
    // The flag decides how printerId is read. True treats it as a hardware printer id and false as
    // a printer station id.
    if (printerIsHardwarePrinterId) {
      return getHardwarePrinterById(printerId);
    }
    return getHardwarePrinterForTarget(printerId);
  }

  private Pair<RouteResult, HardwarePrinter> routeForOldPrintingInfrastructure(String printerId) {
    HardwarePrinter hardwarePrinter = hardwarePrinterTracker.getHardwarePrinter(printerId);
    RouteResult result =
        hardwarePrinter == null ? RouteResult.TARGET_HAS_NO_HARDWARE_PRINTER
            : RouteResult.TARGETED_HARDWARE_PRINTER_AVAILABLE;
    return new Pair<>(result, hardwarePrinter);
  }

  /**
   * @see #retrieveHardwarePrinterFromTarget(String, boolean)
   */
  private Pair<RouteResult, HardwarePrinter> getHardwarePrinterById(String hardwarePrinterId) {
    HardwarePrinter hardwarePrinter =
        hardwarePrinterTracker.getHardwarePrinter(hardwarePrinterId);
    // When the tracker returns null for a direct id, the result is reported as unavailable rather
    // than as a target that does not exist.
    RouteResult routeResult = hardwarePrinter == null
        ? RouteResult.TARGETED_HARDWARE_PRINTER_UNAVAILABLE
        : RouteResult.TARGETED_HARDWARE_PRINTER_AVAILABLE;
    return new Pair<>(routeResult, hardwarePrinter);
  }

  /**
   * @see #retrieveHardwarePrinterFromTarget(String, boolean)
   */
  private Pair<RouteResult, HardwarePrinter> getHardwarePrinterForTarget(String printerStationId) {
    HardwarePrinter hardwarePrinter;
    RouteResult result;
    // Outcomes are checked in order. No station with this id gives TARGET_DOES_NOT_EXIST, and a
    // station with no printer selected gives TARGET_HAS_NO_HARDWARE_PRINTER. A selected printer
    // that the tracker returns null for gives TARGETED_HARDWARE_PRINTER_UNAVAILABLE, and otherwise
    // the result is AVAILABLE with that printer.
    PrinterStation printerStation = printerStations.getPrinterStationById(printerStationId);
    if (printerStation == null) {
      result = RouteResult.TARGET_DOES_NOT_EXIST;
      hardwarePrinter = null;
    } else if (!printerStation.hasHardwarePrinterSelected()) {
      result = RouteResult.TARGET_HAS_NO_HARDWARE_PRINTER;
      hardwarePrinter = null;
    } else {
      // The selected id is read only after hasHardwarePrinterSelected confirms that one exists.
      String hardwarePrinterId = printerStation.getSelectedHardwarePrinterId();
      hardwarePrinter = hardwarePrinterTracker.getHardwarePrinter(hardwarePrinterId);
      result = hardwarePrinter == null
          ? RouteResult.TARGETED_HARDWARE_PRINTER_UNAVAILABLE
          : RouteResult.TARGETED_HARDWARE_PRINTER_AVAILABLE;
    }
    return new Pair<>(result, hardwarePrinter);
  }
}

package com.squareup.print;

import kotlin.Pair;

/**
 * Determines the {@link HardwarePrinter} associated with any identifying attributes on a {@link
 * PrintTarget}.
 */
public interface PrintTargetRouter {

  /** Determines whether a printer is available and, if so, retrieves it. */
  Pair<RouteResult, HardwarePrinter> retrieveHardwarePrinterFromTarget(
      String targetId, boolean onlyForTestPrint);

  /**
   * Possible outcome of determining which hardware printer is associated with a print target.
   */
  enum RouteResult {
    TARGETED_HARDWARE_PRINTER_AVAILABLE,
    /**
     * Routing failures stop only the current attempt, and each maps to its own failure result in
     * the spooler.
     */
    TARGET_DOES_NOT_EXIST,
    TARGET_HAS_NO_HARDWARE_PRINTER,
    TARGETED_HARDWARE_PRINTER_UNAVAILABLE
  }
}

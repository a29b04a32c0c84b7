/*
 * Test router that answers every lookup with whatever RouteResult was set last. It ignores the
 * target id and the interruption flag. Depending on that result it returns printerFound,
 * printerToFind or null.
 */
package com.squareup.print;

import kotlin.Pair;

public class MockTargetRouter implements PrintTargetRouter {
  private RouteResult routeResult;

  private final HardwarePrinter printerToFind;
  private final HardwarePrinter printerFound;

  public MockTargetRouter(HardwarePrinter printerToFind, HardwarePrinter printerFound) {
    this.printerToFind = printerToFind;
    this.printerFound = printerFound;
  }

  @Override
  public Pair<RouteResult, HardwarePrinter> retrieveHardwarePrinterFromTarget(String targetId,
      boolean isTaskNotInterrupted) {
    // setNextResult must be called first, because switching on a null routeResult throws a
    // NullPointerException. Any other unlisted value reaches the default branch.
    switch (routeResult) {
      case TARGETED_HARDWARE_PRINTER_AVAILABLE:
        return new Pair<>(routeResult, printerFound);
      case TARGET_DOES_NOT_EXIST:
      case TARGET_HAS_NO_HARDWARE_PRINTER:
        return new Pair<>(routeResult, null);
      case TARGETED_HARDWARE_PRINTER_UNAVAILABLE:
        return new Pair<>(routeResult, printerToFind);
      default:
        throw new IllegalStateException("Cannot understand routeResult " + routeResult);
    }
  }

  /**
   * The result stays in effect for all later lookups until it is replaced.
   */
  public void setNextResult(RouteResult routeResult) {
    this.routeResult = routeResult;
  }
}

/*
 * Merges the printer lists found by a fixed set of scouts and passes the de-duplicated union to
 * the hardware printer tracker. Each scout reports through onResult on the main thread. The newest
 * list for a scout name replaces its older one, so a scout that reports an empty list drops its
 * printers. The start, stop and shutdown methods reach every scout and set the running flag.
 */
package com.squareup.print;

import com.squareup.settings.server.Features;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import shadow.timber.log.Timber;

public class PrinterScoutScheduler implements PrinterScout.ResultListener {
  private final HardwarePrinterTracker hardwarePrinterTracker;
  private final List<PrinterScout> scouts;
  /**
   * Holds the newest list for each scout name, in the order scouts first reported. Entries are
   * never removed, so they outlive stop and start.
   */
  private final LinkedHashMap<String, List<HardwarePrinter>> latestResults;
  private final Features features;

  boolean running;

  @Inject PrinterScoutScheduler(HardwarePrinterTracker hardwarePrinterTracker,
      PrinterScoutsProvider printerScoutsProvider,
      Features features) {
    this.hardwarePrinterTracker = hardwarePrinterTracker;
    this.features = features;
    scouts = new ArrayList<>(printerScoutsProvider.availableScouts());
    latestResults = new LinkedHashMap<>();

    for (PrinterScout scout : scouts) {
      scout.setResultListener(this);
    }
  }

  @Override public void onResult(String scoutName, List<HardwarePrinter> dirtyResults) {
    AndroidMainThreadEnforcer.checkMainThread();

    List<HardwarePrinter> results = Preconditions.nonNull(dirtyResults, "results");
    latestResults.put(scoutName, results);

    // Keyed by printer id. If scouts A and then B both report id p1, B's printer wins, but it
    // keeps the position p1 first took.
    Map<String, HardwarePrinter> uniqueResults = new LinkedHashMap<>();
    for (Collection<HardwarePrinter> collection : latestResults.values()) {
      for (HardwarePrinter result : collection) {
        uniqueResults.put(result.getId(), result);
      }
    }

    hardwarePrinterTracker.setAvailableHardwarePrinters(uniqueResults);
  }

  public void start() {
    AndroidMainThreadEnforcer.checkMainThread();
    running = true;
    scheduleScouts();
  }

  public void onAppResume() {
    if (features.isEnabled(Features.Feature.PRINTER_DEBUGGING)) {
      Timber.d("[PrinterScoutScheduler] Starting all scouts due to app resume.");
    }
    start();
  }

  public void stop() {
    AndroidMainThreadEnforcer.checkMainThread();
    running = false;
    stopAllScouts();
  }

  public void onAppPause() {
    if (features.isEnabled(Features.Feature.PRINTER_DEBUGGING)) {
      Timber.d("[PrinterScoutScheduler] Stopping all scouts due to app pause.");
    }
    stop();
  }

  public void shutdown() {
    AndroidMainThreadEnforcer.checkMainThread();
    running = false;

    for (PrinterScout scout : scouts) {
      // Posts each scout's background cleanup and then shuts down that scout's executor.
      scout.shutdown();
    }
  }

  private void scheduleScouts() {
    // Every scout is stopped before it is started, so calling start while running restarts each
    // scout.
    stopAllScouts();

    for (PrinterScout scout : scouts) {
      scout.start();
    }
  }

  private void stopAllScouts() {
    for (PrinterScout scout : scouts) {
      scout.stop();
    }
  }
}

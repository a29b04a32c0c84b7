package com.squareup.print;

import com.f2prateek.rx.preferences2.Preference;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.analytics.Analytics;
import com.squareup.settings.Preferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * At a high level, this class tracks the printers that are currently connected.
 *
 * It tracks printers that are currently connected and caches the hardware info of all the
 * printers it has ever seen.
 *
 * This class should never keep more than one HardwarePrinter per id.
 */
public class HardwarePrinterTracker {

  /**
   * Persisted copy of cachedHardwareInfos; the in-memory map is written back to it.
   */
  private final Preference<Map<String, HardwarePrinter.HardwareInfo>> cachedHardwareInfosStorage;
  private final Analytics analytics;
  /**
   * Insertion-ordered, so the published collection lists printers in discovery order.
   */
  private final Map<String, HardwarePrinter> availablePrinters;
  private final List<Listener> listeners;
  /**
   * Emits a live view of availablePrinters.values(), not a snapshot, so subscribers see later
   * changes too.
   */
  private final BehaviorRelay<Collection<HardwarePrinter>> availableHardwarePrintersUpdated =
      BehaviorRelay.createDefault(new ArrayList<>());

  /**
   * All the hardware printers that have ever been connected. This is similar to
   * availablePrinters, but only includes the HardwareInfo.
   */
  private Map<String, HardwarePrinter.HardwareInfo> cachedHardwareInfos;

  public HardwarePrinterTracker(
      Preference<Map<String, HardwarePrinter.HardwareInfo>> cachedHardwareInfos,
      Analytics analytics) {
    this.cachedHardwareInfosStorage = cachedHardwareInfos;
    this.cachedHardwareInfos = Preferences.toMutableMap(cachedHardwareInfos);
    this.analytics = analytics;
    this.availablePrinters = new LinkedHashMap<>();
    this.listeners = new ArrayList<>();
  }

  /**
   * Clients should only care about the printers that are currently connected.
   */
  public Collection<HardwarePrinter> getAllAvailableHardwarePrinters() {
    // A live view of the map; it changes as printers come and go.
    return availablePrinters.values();
  }

  public Observable<Collection<HardwarePrinter>> getAvailableHardwarePrintersUpdated() {
    return availableHardwarePrintersUpdated;
  }

  /**
   * @return a HardwarePrinter object if it is currently connected, otherwise null.
   */
  public HardwarePrinter getHardwarePrinter(String printerId) {
    return availablePrinters.get(printerId);
  }

  /**
   * This method will only return HardwareInfo objects for printers that have ever been connected.
   */
  public HardwarePrinter.HardwareInfo getCachedHardwareInfo(String printerId) {
    return cachedHardwareInfos.get(printerId);
  }

  public void setHardwareInfoForPrinter(String printerId, HardwarePrinter.HardwareInfo info) {
    cachedHardwareInfos.put(printerId, info);
    // Writes the whole map each time, not just this entry.
    cachedHardwareInfosStorage.set(cachedHardwareInfos);
  }

  public void addListener(Listener l) {
    listeners.add(l);
  }

  public void removeListener(Listener l) {
    listeners.remove(l);
  }

  public void debugForgetAllPrinters() {
    setAvailableHardwarePrinters(Collections.emptyMap());
  }

  /**
   * Called when the list of available printers has changed.
   *
   * Any printer that was previously connected and is no longer present is considered disconnected.
   */
  public void setAvailableHardwarePrinters(Map<String, HardwarePrinter> discoveredPrinters) {
    // Removing through the iterator avoids concurrent modification while pruning.
    Iterator<String> previouslySeenPrinterIds = availablePrinters.keySet().iterator();

    // Remove available printers that were not discovered.
    while (previouslySeenPrinterIds.hasNext()) {
      String cacheId = previouslySeenPrinterIds.next();
      if (!discoveredPrinters.containsKey(cacheId)) {
        HardwarePrinter hardwarePrinter = availablePrinters.get(cacheId);
        // The printer leaves the map before listeners are told, so they already see it gone.
        previouslySeenPrinterIds.remove();
        notifyListenersForDisconnectedPrinter(hardwarePrinter);
      }
    }

    boolean newPrinterDiscovered = false;

    for (Map.Entry<String, HardwarePrinter> discoveredPrinterEntry
        : discoveredPrinters.entrySet()) {
      String discoveredPrinterId = discoveredPrinterEntry.getKey();
      HardwarePrinter discoveredHardwarePrinter = discoveredPrinterEntry.getValue();
      boolean printerIsNew = !availablePrinters.containsKey(discoveredPrinterId);
      HardwarePrinter.HardwareInfo hardwareInfo = discoveredHardwarePrinter.getHardwareInfo();

      // Unsupported or incomplete printers are logged and skipped, never cached or made available;
      // one already available under this id stays until it is missing from a later call.
      if (!hardwareInfo.hasAllRequiredFields() || !hardwareInfo.isSupported()) {
        analytics.logEvent(PrinterEventKt.forUnsupportedPrinterConnect(
            discoveredHardwarePrinter.getHardwareInfo()));
        continue;
      }

      /*
       * We may have already seen the printer, but its info may have changed. Replacing the old
       * info with the new info keeps the cache current.
       */
      cachedHardwareInfos.put(discoveredPrinterId, hardwareInfo);

      // Overwrite any previously available printer.
      availablePrinters.put(discoveredPrinterId, discoveredHardwarePrinter);

      // Replacing an existing printer under the same id raises no connect event.
      if (printerIsNew) {
        newPrinterDiscovered = true;
        notifyListenersForConnectedPrinter(discoveredHardwarePrinter);
      }
    }

    // Only write to preferences if we added a new printer.
    if (newPrinterDiscovered) {
      // Info updates for already known printers stay in memory until the next new printer or an
      // explicit set.
      cachedHardwareInfosStorage.set(cachedHardwareInfos);
    }
  }

  private void notifyListenersForConnectedPrinter(HardwarePrinter hardwarePrinter) {
    for (Listener listener : listeners) {
      listener.printerConnected(hardwarePrinter);
    }

    // Published after each single connect, so one call can emit several times.
    availableHardwarePrintersUpdated.accept(getAllAvailableHardwarePrinters());
  }

  private void notifyListenersForDisconnectedPrinter(HardwarePrinter hardwarePrinter) {
    for (Listener listener : listeners) {
      listener.printerDisconnected(hardwarePrinter);
    }

    availableHardwarePrintersUpdated.accept(getAllAvailableHardwarePrinters());
  }

  public interface Listener {
    void printerConnected(HardwarePrinter hardwarePrinter);

    void printerDisconnected(HardwarePrinter hardwarePrinter);
  }
}

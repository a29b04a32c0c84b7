/*
 * Dagger bindings for the printing stack. It builds the PrintSpooler and attaches every multibound
 * job-status listener to it. The HardwarePrinterTracker and the station UUIDs are backed by
 * shared-preference storage. Star Micronics USB and TCP scouts are created, each with its own
 * named executor, and merged with the Epson scouts into one set. The MainActivity module adds
 * hardware-printer tracker listeners when the activity scope is entered and removes them on exit,
 * so they stay registered only as long as that scope.
 */
package com.squareup.print;

import android.app.Application;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.analytics.Analytics;
import com.squareup.dagger.ActivityScope;
import com.squareup.dagger.ForScope;
import com.squareup.hardware.usb.UsbManager;
import com.squareup.settings.Preferences;
import com.squareup.settings.StringSetPreferenceAdapter;
import com.squareup.settings.server.Features;
import com.squareup.thread.Main;
import com.squareup.thread.Rpc;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.Executors;
import com.squareup.thread.executor.MainThread;
import com.squareup.usb.UsbPortMapper;
import com.squareup.util.Clock;
import com.squareup.util.SquareCollections;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.reflect.TypeToken;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

@dagger.Module
public abstract class PrintModule {
  @Provides static PrintSpooler providePrintSpooler(
      PayloadRenderer payloadRenderer,
      PrintTargetRouter printTargetRouter,
      HardwarePrinterTracker hardwarePrinterTracker,
      HardwarePrinterExecutor hardwarePrinterExecutor,
      PrintQueueExecutor printQueueExecutor,
      Set<PrintSpooler.PrintJobStatusListener> printJobStatusListeners,
      Analytics analytics,
      BlockedPrinterLogRunner blockedPrinterLogRunner,
      MainThread mainThread,
      Clock clock) {
    PrintSpooler spooler = new PrintSpooler(
        payloadRenderer, printTargetRouter, hardwarePrinterTracker, printQueueExecutor,
        hardwarePrinterExecutor, analytics, blockedPrinterLogRunner, mainThread, clock);

    // Listeners are added after construction, in the Set's iteration order; an empty set yields a
    // spooler with no listeners. With no scope annotation on this method, Dagger runs it for each
    // injection, so each spooler gets its own registrations.
    for (PrintSpooler.PrintJobStatusListener listener : printJobStatusListeners) {
      spooler.addPrintJobStatusListener(listener);
    }

    return spooler;
  }

  @Provides static HardwarePrinterTracker provideHardwarePrinters(
      Gson gson,
      RxSharedPreferences preferences,
      Analytics analytics) {
    // Persists a map of printer ID to HardwareInfo as JSON under the key "hardware-info-cache",
    // defaulting to an empty map when nothing is stored. The anonymous TypeToken subclass keeps
    // the generic map type, which erasure would otherwise lose, so Gson can deserialize the values
    // as HardwareInfo.
    Preference<Map<String, HardwarePrinter.HardwareInfo>> hwPrintersPreference =
        Preferences.getGsonGeneric(preferences, "hardware-info-cache", gson, Collections.emptyMap(),
            new TypeToken<Map<String, HardwarePrinter.HardwareInfo>>() {
            });
    return new HardwarePrinterTracker(hwPrintersPreference, analytics);
  }

  /** Scouts for the Star Micronics USB printers. */
  @Provides static StarMicronicsUsbScout provideStarMicronicsUsbScout(
      Application application, MainThread mainThread, UsbManager usbManager, Features features,
      UsbPortMapper portMapper, StarMicronicsPrinter.Factory factory) {
    // A new stoppable named executor is created on every provision, so this scout does not share
    // its executor with the TCP scout.
    return new StarMicronicsUsbScout(application,
        Executors.stoppableNamedThreadExecutor("Sq-STAR MICRONICS USB SCOUT", 10, true), mainThread,
        usbManager, features, portMapper, factory);
  }

  /** Scouts for the Star Micronics TCP printers. */
  @Provides static StarMicronicsTcpScout provideStarMicronicsTcpScout(
      Application application, SocketProvider socketProvider, MainThread mainThread, @Main
      ThreadEnforcer threadEnforcer, Clock clock, Features features, Analytics analytics,
      StarMicronicsPrinter.Factory factory) {
    return new StarMicronicsTcpScout(application,
        Executors.stoppableNamedThreadExecutor("Sq-STAR MICRONICS TCP SCOUT", 10, true), socketProvider,
        mainThread, threadEnforcer, clock, features, analytics, factory);
  }

  // Used to create coroutines for printer work.
  @Provides @PrinterThread static CoroutineScope providePrinterCoroutineScope(@Rpc CoroutineDispatcher dispatcher) {
    // Coroutines for printer work run on the @Rpc dispatcher. CoroutineScope adds a Job when the
    // context has none, so cancelling this scope cancels every coroutine launched in it.
    return CoroutineScopeKt.CoroutineScope(dispatcher);
  }

  /** Creates the real SocketProvider. */
  @Provides static SocketProvider provideSocketProvider() {
    return new SocketProvider.RealSocketProvider();
  }

  /**
   * Station UUIDs live under "printer-station-uuids" as a string set converted by the adapter,
   * with an empty set when nothing is stored.
   */
  @Provides static Preference<Set<String>> provideStationUuids(RxSharedPreferences preferences, StringSetPreferenceAdapter stationsAdapter) {
    return preferences.getObject("printer-station-uuids", Collections.emptySet(), stationsAdapter);
  }

  /**
   * Scouts. Each scout is responsible for looking for and returning
   * printers of a single type (e.g., Star Micronics TCP/USB).
   */
  @dagger.Module
  public static abstract class Scouts {
    @Provides static PrinterScoutsProvider providePrinterScoutsProvider(
        StarMicronicsTcpScout tcpScout,
        StarMicronicsUsbScout usbScout,
        EpsonPrinterScouts epsonScouts) {
      // The set returned by asSet must accept addAll, because the Epson scouts are appended to it;
      // duplicates collapse under Set semantics. The lambda captures this one set, so every call
      // on the returned provider yields the same instance.
      final Set<PrinterScout> printerScouts =
          SquareCollections.asSet(tcpScout, usbScout);
      printerScouts.addAll(epsonScouts.getScouts());
      return () -> printerScouts;
    }
  }


  /** Registers hardware printer tracker listeners for the activity scope. */
  @dagger.Module
  public static abstract class MainActivity {
    @Binds @IntoSet
    abstract HardwarePrinterTracker.Listener provideHardwarePrinterHudToasterListener(
        HardwarePrinterHudToaster hudToaster);

    @Binds @IntoSet
    abstract HardwarePrinterTracker.Listener provideHardwarePrinterRenameHandlerListener(
        HardwarePrinterRenameHandler renameHandler);

    /**
     * Contributed as a Scoped object for the activity scope. onEnterScope adds each listener to
     * the tracker and onExitScope removes the same ones, so the tracker holds these listeners only
     * while the activity scope is alive.
     */
    @ForScope(ActivityScope.class) @Provides @IntoSet static Scoped scopeHardwarePrinterTrackerListeners(
        final HardwarePrinterTracker hardwarePrinterTracker,
        final Set<HardwarePrinterTracker.Listener> hardwarePrinterTrackerListeners) {
      return new Scoped() {
        @Override public void onEnterScope(MortarScope scope) {
          for (HardwarePrinterTracker.Listener listener : hardwarePrinterTrackerListeners) {
            hardwarePrinterTracker.addListener(listener);
          }
        }

        @Override public void onExitScope() {
          for (HardwarePrinterTracker.Listener listener : hardwarePrinterTrackerListeners) {
            hardwarePrinterTracker.removeListener(listener);
          }
        }
      };
    }
  }
}

/*
 * Keeps the set of connected barcode scanners and turns their per-character input into whole
 * barcodes. Scanner code reports characters, connects and disconnects. Characters are gathered per
 * scanner into a delayed runnable that restarts on each new character, and once input pauses the
 * full string goes to barcodeScanned. Connection changes and barcode delivery are posted to the
 * main thread, where the scanner list and listener lists are changed and read. Each connection
 * change also pushes a copy of the list to an observable relay.
 */
package com.squareup.barcodescanners;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;

import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import shadow.timber.log.Timber;

/**
 * Tracks connected barcode scanners. Allows clients to register a {@link BarcodeScannedListener}
 * to receive strings from a barcode scanner when it scans a barcode.
 */
public class BarcodeScannerTracker {

  /**
   * Starts with an empty list so a new subscriber gets a value at once; each later value is a copy
   * of barcodeScanners.
   */
  private final BehaviorRelay<List<BarcodeScanner>> barcodeScannersRelay =
      BehaviorRelay.createDefault(Collections.<BarcodeScanner>emptyList());

  private final List<BarcodeScannedListener> barcodeScannedListeners;
  private final List<ConnectionListener> connectionListeners;
  /**
   * Pending barcode per scanner. It is a ConcurrentHashMap because
   * characterScannedForBarcodeScanner and barcodeScannerDisconnected touch it without a
   * main-thread check, while the runnables touch it on the main thread.
   */
  private final Map<BarcodeScanner, BarcodeScannedRunnable> barcodeScannedRunnables;

  /**
   * Barcode scanners that have been connected, but not yet disconnected.
   */
  private final List<BarcodeScanner> barcodeScanners;

  private final MainThread mainThread;

  @Inject public BarcodeScannerTracker(MainThread mainThread) {
    this.mainThread = mainThread;

    barcodeScannedListeners = new ArrayList<>();
    connectionListeners = new ArrayList<>();
    barcodeScannedRunnables = new ConcurrentHashMap<>();
    barcodeScanners = new ArrayList<>();
  }

  @CheckReturnValue public Observable<List<BarcodeScanner>> barcodeScanners() {
    return barcodeScannersRelay;
  }

  public void addBarcodeScannedListener(BarcodeScannedListener listener) {
    AndroidMainThreadEnforcer.checkMainThread();
    barcodeScannedListeners.add(listener);
  }

  public void removeBarcodeScannedListener(BarcodeScannedListener listener) {
    AndroidMainThreadEnforcer.checkMainThread();
    barcodeScannedListeners.remove(listener);
  }

  public void addConnectionListener(ConnectionListener listener) {
    AndroidMainThreadEnforcer.checkMainThread();
    connectionListeners.add(listener);
  }

  public void removeConnectionListener(ConnectionListener listener) {
    AndroidMainThreadEnforcer.checkMainThread();
    connectionListeners.remove(listener);
  }

  /**
   * Barcode scanners that have been connected, but not yet disconnected.
   */
  public List<BarcodeScanner> getAvailableBarcodeScanners() {
    AndroidMainThreadEnforcer.checkMainThread();
    // Returns the tracker's own list, not a copy, so it changes as scanners connect and
    // disconnect.
    return barcodeScanners;
  }

  /**
   * The count of available barcode scanners.
   */
  public int getAvailableBarcodeScannerCount() {
    AndroidMainThreadEnforcer.checkMainThread();
    return barcodeScanners.size();
  }

  private class BarcodeScannedRunnable implements Runnable {
    final BarcodeScanner barcodeScanner;
    final String barcode;

    BarcodeScannedRunnable(BarcodeScanner barcodeScanner, String barcode) {
      this.barcodeScanner = barcodeScanner;
      this.barcode = barcode;
    }

    @Override public void run() {
      barcodeScanned(barcode);
      // The two-argument remove drops the entry only if it still maps to this runnable, so a newer
      // runnable for the same scanner stays in place.
      barcodeScannedRunnables.remove(barcodeScanner, this);
    }
  }

  public static final int BARCODE_SCANNED_LAST_CHARACTER_DELAY_MS = 100;

  /**
   * Called by barcode scanners when they receive a character. After some delay, if no next
   * character is received, we assume the scanner has stopped and we call {@link #barcodeScanned}.
   */
  void characterScannedForBarcodeScanner(BarcodeScanner barcodeScanner, char c) {
    String barcode;
    BarcodeScannedRunnable runnable = barcodeScannedRunnables.get(barcodeScanner);
    if (runnable != null) {
      // Cancelling the pending runnable restarts the quiet period; for example, A, B and C each
      // arriving within 100 ms yield one runnable carrying ABC that fires 100 ms after C.
      mainThread.cancel(runnable);
      barcode = runnable.barcode + c;
    } else {
      barcode = Character.toString(c);
    }
    // A fresh runnable replaces the old one in the map so the next character can find and extend
    // it.
    runnable = new BarcodeScannedRunnable(barcodeScanner, barcode);
    barcodeScannedRunnables.put(barcodeScanner, runnable);
    mainThread.executeDelayed(runnable, BARCODE_SCANNED_LAST_CHARACTER_DELAY_MS);
  }

  void barcodeScannerConnected(final BarcodeScanner barcodeScanner) {
    Timber.d("Barcode scanner connected: %s", barcodeScanner.toString());
    mainThread.post(() -> {
      // Runs on the main thread, so a duplicate connect throws there rather than in the caller.
      if (barcodeScanners.contains(barcodeScanner)) {
        throw new IllegalStateException("Unable to connect same barcode scanner twice.");
      }
      barcodeScanners.add(barcodeScanner);
      // The relay gets a copy so later edits to barcodeScanners never change a list a subscriber
      // already holds.
      barcodeScannersRelay.accept(new ArrayList<>(barcodeScanners));
      for (ConnectionListener listener : connectionListeners) {
        listener.barcodeScannerConnected(barcodeScanner);
      }
    });
  }

  void barcodeScannerDisconnected(final BarcodeScanner barcodeScanner) {
    Timber.d("Barcode scanner disconnected: %s", barcodeScanner.toString());
    // Drops any partly gathered barcode right away, so characters scanned before the disconnect
    // are never delivered.
    BarcodeScannedRunnable runnable = barcodeScannedRunnables.remove(barcodeScanner);
    if (runnable != null) {
      mainThread.cancel(runnable);
    }
    mainThread.post(() -> {
      // A scanner that is not in the list makes this throw on the main thread.
      if (!barcodeScanners.remove(barcodeScanner)) {
        throw new IllegalStateException("Unable to disconnect nonexistent barcode scanner.");
      }
      barcodeScannersRelay.accept(new ArrayList<>(barcodeScanners));
      for (ConnectionListener listener : connectionListeners) {
        listener.barcodeScannerDisconnected(barcodeScanner);
      }
    });
  }

  public void barcodeScanned(final String barcode) {
    Timber.d("Barcode scanned: %s", barcode);
    // Listeners run on the main thread, where the listener list is changed, whatever thread called
    // barcodeScanned.
    mainThread.post(() -> {
      for (BarcodeScannedListener listener : barcodeScannedListeners) {
        listener.barcodeScanned(barcode);
      }
    });
  }

  public interface BarcodeScannedListener {
    void barcodeScanned(String barcode);
  }

  public interface ConnectionListener {
    void barcodeScannerConnected(BarcodeScanner barcodeScanner);

    void barcodeScannerDisconnected(BarcodeScanner barcodeScanner);
  }
}

/*
 * Reacts to barcode scanner activity reported by a BarcodeScannerTracker: a connect or disconnect
 * shows a short HUD toast and logs an analytics event, and every scan logs a BARCODE_SCANNED
 * action. Listeners are built once in the constructor, registered when the Mortar scope is entered
 * and removed when it exits, so the tracker holds them only while the scope lives. Toasts are
 * gated on the BARCODE_SCANNERS feature; analytics is not.
 */
package com.squareup.hardware.barcodescanners;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.barcodescanners.BarcodeScanner;
import com.squareup.barcodescanners.BarcodeScannerTracker;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/** A {@link Scoped} that toasts when barcode scanners are connected / disconnected */
public class BarcodeScannerHudToaster implements Scoped {
  private final BarcodeScannerTracker barcodeScannerTracker;
  private final HudToaster hudToaster;
  private final Res res;
  private final Features features;
  /**
   * Kept in fields so onExitScope can remove the exact instances that onEnterScope added.
   */
  private BarcodeScannerTracker.BarcodeScannedListener barcodeScannedListener;
  private BarcodeScannerTracker.ConnectionListener connectionListener;

  @Inject public BarcodeScannerHudToaster(
      BarcodeScannerTracker barcodeScannerTracker, HudToaster hudToaster, Res res,
      Analytics analytics, Features features) {
    this.barcodeScannerTracker = barcodeScannerTracker;
    this.hudToaster = hudToaster;
    this.res = res;
    this.features = features;

    // Ignores the scanned value and logs only that a scan happened.
    barcodeScannedListener = s -> analytics.logAction(RegisterActionName.BARCODE_SCANNED);
    connectionListener = new BarcodeScannerTracker.ConnectionListener() {
      @Override public void barcodeScannerConnected(BarcodeScanner scanner) {
        showBarcodeScannerConnected();
        // Logged even when the toast was suppressed by the feature check.
        analytics.logEvent(BarcodeScannerEvent.forBarcodeScannerConnected(scanner));
      }

      @Override public void barcodeScannerDisconnected(BarcodeScanner scanner) {
        showBarcodeScannerDisconnected();
        analytics.logEvent(BarcodeScannerEvent.forBarcodeScannerDisconnected(scanner));
      }
    };
  }

  public void showBarcodeScannerConnected() {
    // With the feature off this returns before reading any string, so nothing is shown.
    if (!features.isEnabled(Features.Feature.BARCODE_SCANNERS)) {
      return;
    }

    String text = res.getString(R.string.barcode_scanner_connected);
    hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_BARCODE_SCANNER_CONNECTED, text, null);
  }

  public void showBarcodeScannerDisconnected() {
    if (!features.isEnabled(Features.Feature.BARCODE_SCANNERS)) {
      return;
    }

    String text = res.getString(R.string.barcode_scanner_disconnected);
    hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_BARCODE_SCANNER_DISCONNECTED, text, null);
  }

  @Override public void onEnterScope(MortarScope scope) {
    barcodeScannerTracker.addBarcodeScannedListener(barcodeScannedListener);
    barcodeScannerTracker.addConnectionListener(connectionListener);
  }

  /**
   * Mirrors onEnterScope; without it the tracker would keep referencing this object and keep
   * toasting after the scope ends.
   */
  @Override public void onExitScope() {
    barcodeScannerTracker.removeBarcodeScannedListener(barcodeScannedListener);
    barcodeScannerTracker.removeConnectionListener(connectionListener);
  }
}

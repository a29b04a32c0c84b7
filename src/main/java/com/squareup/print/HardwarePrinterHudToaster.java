/*
 * Turns tracker connect and disconnect callbacks into short HUD toasts that name the printer. Each
 * callback first works out a display name, which is null unless some enabled printer station uses
 * the printer's id. It then shows a toast only when that name is not blank and the connection type
 * is neither INTERNAL nor FAKE_INTERNAL. The connect and disconnect paths differ only in their
 * string resource and glyph.
 */
package com.squareup.print;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import javax.inject.Inject;

/**
 * Listens for printer connections and displays toasts to notify the user.
 *
 * This class should be registered with the HardwarePrinterTracker so that its listeners
 * methods are called.
 */
public class HardwarePrinterHudToaster implements HardwarePrinterTracker.Listener {

  private final HudToaster hudToaster;
  private final Res res;
  private final PrinterStations printerStations;

  @Inject public HardwarePrinterHudToaster(HudToaster hudToaster, Res res,
      PrinterStations printerStations) {
    this.hudToaster = hudToaster;
    this.res = res;
    this.printerStations = printerStations;
  }

  @Override public void printerConnected(HardwarePrinter printer) {
    String displayName = getPrinterNameToDisplay(printer);
    if (shouldDisplayToastFor(displayName, printer)) {
      CharSequence connectedMessage = Phrase
          .from(res.getString(R.string.printer_connected_by_name))
          .put("printer", displayName)
          .format();
      hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_PRINTER_CONNECTED, connectedMessage, null);
    }
  }

  @Override public void printerDisconnected(HardwarePrinter printer) {
    String displayName = getPrinterNameToDisplay(printer);
    if (shouldDisplayToastFor(displayName, printer)) {
      CharSequence disconnectedMessage = Phrase
          .from(res.getString(R.string.printer_disconnected_by_name))
          .put("printer", displayName)
          .format();
      hudToaster.toastShortHud(GlyphTypeface.Glyph.HUD_PRINTER_DISCONNECTED, disconnectedMessage,
          null);
    }
  }

  /**
   * Built-in printers, INTERNAL or FAKE_INTERNAL, never produce a toast, even when a station uses
   * them.
   */
  private boolean shouldDisplayToastFor(String displayName, HardwarePrinter printer) {
    return !Strings.isBlank(displayName)
        && printer.getHardwareInfo().connectionType != ConnectionType.INTERNAL
        && printer.getHardwareInfo().connectionType != ConnectionType.FAKE_INTERNAL;
  }

  /**
   * The name is the manufacturer and model plus the uppercased short suffix, e.g. "StarMicronics
   * SM-T300 384CH". Printers that no enabled station points at get null here.
   */
  private String getPrinterNameToDisplay(HardwarePrinter printer) {
    return printerStations.hasEnabledStationsFor(printer.getId())
        ? printer.getHardwareInfo().getDisplayableModelName()
        : null;
  }
}
